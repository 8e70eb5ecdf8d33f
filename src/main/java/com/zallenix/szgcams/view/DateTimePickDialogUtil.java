/*
 * Builds a date-time picker dialog around one starting value held from construction: each call to
 * dateTimePicKDialog parses that value (or falls back to now), seeds both pickers from the
 * resulting Calendar, and shows the dialog at once. Confirming reads both pickers back into a
 * fresh Calendar and formats it into the given TextView.
 */
package com.zallenix.szgcams.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog with a date picker and a 24-hour time picker, starting at the given date-time
 * ("yyyy-MM-dd HH:mm", as TimeUtil.getDateTimeNow gives it). Confirming writes the choice into
 * the TextView in the same format; cancelling leaves the TextView as it was.
 */
public class DateTimePickDialogUtil {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private Activity activity;
    private String initDateTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public AlertDialog dateTimePicKDialog(final TextView inputDate) {
        Calendar calendar = Calendar.getInstance();
        // A null or empty start value skips parsing, so the pickers open at the current date and
        // time, as they do when parsing fails.
        if (initDateTime != null && !initDateTime.equals("")) {
            try {
                calendar.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(initDateTime));
            } catch (ParseException e) {
                // not a date-time in FORMAT: start at now
            }
        }

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(activity);
        datePicker.setCalendarViewShown(false);
        // Calendar.MONTH and DatePicker both count months from 0, so the month passes straight
        // through with no adjustment; the null listener means picker changes trigger nothing until
        // confirm.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        final TimePicker timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        // HOUR_OF_DAY runs 0 to 23, matching the 24-hour view set just above.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        layout.addView(datePicker);
        layout.addView(timePicker);
        // The ScrollView lets the two stacked pickers scroll when together they are taller than
        // the dialog.
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(layout);

        // show() is called inside the builder chain, so the returned dialog is already on screen
        // and the caller must not show it again.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择日期时间")
                .setView(scrollView)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Calendar chosen = Calendar.getInstance();
                        // Seconds are forced to 0 because FORMAT has no seconds field; hour 9 and
                        // minute 5 format as "09:05".
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        inputDate.setText(new SimpleDateFormat(FORMAT, Locale.CHINA).format(chosen.getTime()));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        return dialog;
    }
}

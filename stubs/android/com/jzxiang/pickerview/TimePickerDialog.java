/*
 * Stand-in for the time picker library's TimePickerDialog: a dialog fragment with a framework
 * NumberPicker wheel of the years from the minimum to the maximum moment (labelled with the year
 * text, wrapping round when cyclic), starting at the current moment's year. The confirm button
 * calls the listener with the current moment moved to the picked year, kept within the minimum
 * and maximum; the cancel button only closes. The button and title texts and the theme colour
 * (of the buttons) are the ones set; the other texts and the wheel colours and size are kept
 * only.
 */
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder config;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Builder c = config;
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(c.minMillseconds);
        int minYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(c.maxMillseconds);
        int maxYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(c.currentMillseconds);
        final int startYear = minYear;

        String[] years = new String[maxYear - minYear + 1];
        for (int i = 0; i < years.length; i++)
            years[i] = (minYear + i) + c.yearText;
        final NumberPicker wheel = new NumberPicker(getActivity());
        wheel.setMinValue(0);
        wheel.setMaxValue(years.length - 1);
        wheel.setDisplayedValues(years);
        // Only one year wheel is built, whatever Type was set. The library builds the wheels that
        // its Type names.
        wheel.setValue(Math.max(0, Math.min(years.length - 1, calendar.get(Calendar.YEAR) - minYear)));
        wheel.setWrapSelectorWheel(c.cyclic);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(c.title)
                .setView(wheel)
                .setPositiveButton(c.sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        calendar.set(Calendar.YEAR, startYear + wheel.getValue());
                        long millis = Math.max(c.minMillseconds,
                                Math.min(c.maxMillseconds, calendar.getTimeInMillis()));
                        if (c.callBack != null)
                            c.callBack.onDateSet(TimePickerDialog.this, millis);
                    }
                })
                .setNegativeButton(c.cancelText, null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(c.themeColor);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(c.themeColor);
            }
        });
        return dialog;
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancelText = "取消";
        private String sureText = "确定";
        private String title = "";
        private String yearText = "";
        /**
         * The month, day, hour and minute labels are stored but never shown. Only the year label
         * reaches the wheel, since no other wheel exists here.
         */
        private String monthText = "";
        private String dayText = "";
        private String hourText = "";
        private String minuteText = "";
        private boolean cyclic = true;
        private long minMillseconds = 0;
        private long maxMillseconds = 4102444800000L; // 2100-01-01
        private long currentMillseconds = System.currentTimeMillis();
        private int themeColor = 0xFFE60012;
        /**
         * The type is stored but ignored: onCreateDialog always shows a year wheel only.
         */
        private Type type = Type.YEAR;
        /**
         * The wheel text colours and size are kept but never applied, so the framework
         * NumberPicker keeps its own look. The library styles its wheels with these values.
         */
        private int wheelItemTextNormalColor;
        private int wheelItemTextSelectorColor;
        private int wheelItemTextSize;

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setCancelStringId(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSureStringId(String sureText) {
            this.sureText = sureText;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setYearText(String yearText) {
            this.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            this.monthText = monthText;
            return this;
        }

        public Builder setDayText(String dayText) {
            this.dayText = dayText;
            return this;
        }

        public Builder setHourText(String hourText) {
            this.hourText = hourText;
            return this;
        }

        public Builder setMinuteText(String minuteText) {
            this.minuteText = minuteText;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}

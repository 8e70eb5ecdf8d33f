package com.zallenix.androidlib.utils;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * A date picker for choosing a year: the title shows the year alone.
 */
public class YearPickerDialog extends DatePickerDialog {
    public YearPickerDialog(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
        setTitle(year + "年");
    }
}

package com.zallenix.androidlib.utils;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * A date picker for choosing a year and month: the title shows both.
 */
public class MonPickerDialog extends DatePickerDialog {
    public MonPickerDialog(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
        setTitle(year + "年" + (monthOfYear + 1) + "月");
    }
}

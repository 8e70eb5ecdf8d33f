/*
 * Stand-in for the time picker library's OnDateSetListener: receives the picked moment in
 * milliseconds when the user confirms.
 */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}

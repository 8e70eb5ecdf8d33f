package com.zallenix.szgcams.ui;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * The views of one ChoiceAdapter row (item_verbal), kept as the row view's tag.
 */
public class ViewHolder {
    public TextView tvtitle;
    public TextView tv_area;
    public TextView tv_entrust;
    public TextView tv_price;
    public TextView tv_total;
    public TextView tv_value;
    public CheckBox checkbox;
}

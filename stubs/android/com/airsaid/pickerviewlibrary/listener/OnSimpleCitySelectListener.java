/*
 * Stand-in for the picker library's OnSimpleCitySelectListener: told of a confirmed pick, once
 * with province, city and district apart and once joined into one text; override either.
 */
package com.airsaid.pickerviewlibrary.listener;

public abstract class OnSimpleCitySelectListener {

    public void onCitySelect(String prov, String city, String area) {
    }

    public void onCitySelect(String str) {
    }
}

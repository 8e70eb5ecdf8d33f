/*
 * Callback that receives the City row chosen in CityPopList.
 */
package com.zallenix.szgcams.activity.setting;

import com.zallenix.szgcams.beans.City;

/**
 * 选择城市时的回调
 */
public interface CityPopListListener {
    void onclickListener(City city);
}

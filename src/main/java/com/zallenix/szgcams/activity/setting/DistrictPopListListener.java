/*
 * Callback that receives the district name chosen in DistrictPopList.
 */
package com.zallenix.szgcams.activity.setting;

/**
 * 选择区县时的回调
 */
public interface DistrictPopListListener {
    void onclickListener(String district);
}

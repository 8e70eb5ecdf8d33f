package com.zallenix.szgcams.utils;

/**
 * Guards buttons against repeated taps.
 */
public class buttonUtils {
    // shortest time between two taps that both count, in ms
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when this tap may proceed: at least MIN_CLICK_DELAY_TIME has passed since the last
     * tap (on any guarded button). Every call counts as a tap.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}

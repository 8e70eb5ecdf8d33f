/*
 * Stand-in for the Baidu map SDK's SDKInitializer: the stand-in map needs no native engine, key
 * check or network, so there is nothing to initialise.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context applicationContext) {
    }
}

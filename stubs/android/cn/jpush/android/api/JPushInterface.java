/*
 * Stand-in for the JPush SDK's JPushInterface: no push service here, so the device never has a
 * registration id and the app sends none.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }
}

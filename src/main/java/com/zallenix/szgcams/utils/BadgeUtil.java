package com.zallenix.szgcams.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The number badge on the app's launcher icon.
 */
public class BadgeUtil {

    /**
     * Asks the launcher to show count on the app icon (0 clears it), through the badge broadcast
     * that launchers supporting badges listen for.
     */
    public static void setBadgeCount(Context context, int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component != null) {
            intent.putExtra("badge_count_class_name", component.getClassName());
        }
        context.sendBroadcast(intent);
    }
}

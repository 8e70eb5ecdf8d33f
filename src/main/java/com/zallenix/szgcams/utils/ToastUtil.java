/*
 * Shows a short-duration Android toast with the given text using the supplied context.
 */
package com.zallenix.szgcams.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast  功能帮助类
 */

public class ToastUtil {

    public static void show( Context context, String content) {
        Toast.makeText(context,content,Toast.LENGTH_SHORT).show();
    }
}

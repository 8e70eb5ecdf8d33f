package com.zallenix.androidlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

/**
 * Toasts, the stored account (SharedPreferences) and small text helpers.
 */
public class UiUtil {
    private static final String PREFS = "szgcams";

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when nothing is stored under the key. */
    public static String getInformation(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveInformation(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    /** True once a login has stored the account's job number. */
    public static boolean isLogined(Context context) {
        return !getInformation(context, Setting.JOBNUMBER).isEmpty();
    }

    /** Text as the server sent it, read back as UTF-8 ("" for none). */
    public static String toUTF8(String text) {
        if (text == null) {
            return "";
        }
        try {
            return new String(text.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** Shows HTML such as a red asterisk before a label. */
    public static void setHtmlMethods(TextView textView, String html) {
        textView.setText(Html.fromHtml(html));
    }
}

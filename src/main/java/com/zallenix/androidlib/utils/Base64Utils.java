package com.zallenix.androidlib.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 as the server expects it: ids and passwords are sent encoded.
 */
public class Base64Utils {
    public static String encryptBASE64(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}

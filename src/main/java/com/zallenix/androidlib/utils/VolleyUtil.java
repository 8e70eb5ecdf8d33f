package com.zallenix.androidlib.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue. Requests are tagged TAG so that a screen can cancel its own.
 */
public class VolleyUtil {
    public static final String TAG = "VolleyUtil";
    private static VolleyUtil instance;
    private final RequestQueue requestQueue;

    private VolleyUtil(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleyUtil getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyUtil(context);
        }
        return instance;
    }

    /** The server's address (Setting.SYS_IP) joined with the path. */
    public static String getAbsoluteUrl(String path) {
        return Setting.SYS_IP + path;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        request.setTag(TAG);
        requestQueue.add(request);
    }

    public void cancelRequests(Object tag) {
        requestQueue.cancelAll(tag);
    }
}

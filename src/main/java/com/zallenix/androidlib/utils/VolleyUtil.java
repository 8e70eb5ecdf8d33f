package com.zallenix.androidlib.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue. Untagged requests are tagged with the context they were added
 * through, so that a screen can cancel its own; a request's own tag is kept.
 */
public class VolleyUtil {
    private static RequestQueue requestQueue;
    private final Context context;

    private VolleyUtil(Context context) {
        this.context = context;
    }

    public static synchronized VolleyUtil getInstance(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return new VolleyUtil(context);
    }

    /** The server's address (Setting.SYS_IP) joined with the path. */
    public static String getAbsoluteUrl(String path) {
        return Setting.SYS_IP + path;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (request.getTag() == null) {
            request.setTag(context);
        }
        requestQueue.add(request);
    }

    public void cancelRequests(Object tag) {
        requestQueue.cancelAll(tag);
    }
}

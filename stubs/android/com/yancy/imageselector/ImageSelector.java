/*
 * Stand-in for the image selector library's ImageSelector: open() starts ImageSelectorActivity
 * for a result; the chosen paths come back under ImageSelectorActivity.EXTRA_RESULT
 * ("select_result") with RESULT_OK.
 */
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {
    public static final int IMAGE_REQUEST_CODE = 1002;

    /** The config of the selector now open; it holds the caller's own path list. */
    static ImageConfig config;

    public static void open(Activity activity, ImageConfig imageConfig) {
        config = imageConfig;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class),
                IMAGE_REQUEST_CODE);
    }
}

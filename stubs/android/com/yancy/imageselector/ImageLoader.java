/*
 * Stand-in for the image selector library's ImageLoader: the app's own loader (Glide) that the
 * selector uses to show each picture's thumbnail.
 */
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}

package com.zallenix.szgcams.adapter;

import android.content.Context;

import java.util.List;

/**
 * Grid of the pictures picked on the phone before upload, for the order screens: the same grid as
 * Adapter1.
 */
public class Adapter extends Adapter1 {
    public Adapter(Context context, List<String> list) {
        super(context, list);
    }
}

package com.zallenix.szgcams.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The vertical linear layout of the editable row lists (houses, land) inside the scrolling detail
 * forms: the list (with wrap_content height) lays out all its rows and leaves vertical scrolling
 * to the page.
 */
public class FullLinearLayout extends LinearLayoutManager {

    /**
     * @param size the number the screens pass (8); the layout does not depend on it
     */
    public FullLinearLayout(Context context, int size) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

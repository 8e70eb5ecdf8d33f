/*
 * Feeds every touch the list sees into one GestureDetector through an item touch listener that
 * never intercepts, so rows and scrolling behave as usual. The detector's tap and long-press
 * callbacks find the row under the touch point and pass its holder to the single listener.
 */
package com.zallenix.szgcams.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A RecyclerView that reports taps and long presses on its rows to an OnItemClickListener, with
 * the row's holder and adapter position. The touches still reach the rows.
 */
public class RecyclerViewExt extends RecyclerView {
    private OnItemClickListener mOnItemClickListener;
    private GestureDetector mGestureDetector;

    public RecyclerViewExt(Context context) {
        this(context, null);
    }

    public RecyclerViewExt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ViewHolder vh = holderUnder(e);
                if (vh != null && mOnItemClickListener != null) {
                    // getAdapterPosition can be NO_POSITION (-1) when the row is being removed or
                    // the adapter has pending changes, so listeners should check it before
                    // indexing their data.
                    mOnItemClickListener.onItemClick(vh, vh.getAdapterPosition());
                }
                // The return value has no effect on the list, since the detector's result is
                // ignored in the touch listener below.
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                ViewHolder vh = holderUnder(e);
                if (vh != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(vh, vh.getAdapterPosition());
                }
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                mGestureDetector.onTouchEvent(e);
                // false keeps the gesture with the rows and the list; the detector only watches.
                return false;
            }
        });
    }

    private ViewHolder holderUnder(MotionEvent e) {
        View child = findChildViewUnder(e.getX(), e.getY());
        // null when the touch lands between rows or past the last row, which both callbacks treat
        // as no click.
        return child == null ? null : getChildViewHolder(child);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder vh, int position);

        void onItemLongClick(RecyclerView.ViewHolder vh, int position);
    }
}

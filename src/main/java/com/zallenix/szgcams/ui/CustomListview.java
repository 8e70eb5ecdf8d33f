/*
 * Drives the header through a state machine kept in state. NONE hides it with a negative top
 * padding, PULL and RELEASE follow the finger, and REFRESHING pins it fully shown until
 * completeRefresh. Touch handling moves the header padding and picks the state, and the scroll
 * listener, registered on itself, triggers load-more. The loadingMore flag means one page is asked
 * for at a time. Both callbacks go to the single listener, and neither fires again until
 * completeRefresh resets the flags.
 */
package com.zallenix.szgcams.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-to-refresh and load-more. A header row (position 0, so data rows start at
 * position 1) appears while the list, at its top, is pulled down; released far enough it asks
 * OnRefreshListener.onPullRefresh. Coming to rest at the last row asks onLoadingMore, with a
 * footer row shown. completeRefresh hides both again.
 */
public class CustomListview extends ListView implements AbsListView.OnScrollListener {
    /**
     * setState maps each state to header text and padding; only NONE and REFRESHING change the
     * padding there, while PULL and RELEASE leave it to the drag code.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    private LinearLayout headerView;
    private TextView headerText;
    private int headerHeight;
    private TextView footerText;
    private int state = STATE_NONE;
    private boolean loadingMore = false;
    /**
     * -1 means no drag start is known; a MOVE that finds it negative takes its own y as the start,
     * so a drag still measures from where it was first seen.
     */
    private float downY = -1;
    private OnRefreshListener mOnRefreshListener;

    public CustomListview(Context context) {
        this(context, null);
    }

    public CustomListview(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public CustomListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 50dp in pixels, used as the height of both the header and footer rows and as the pull
        // distance needed to reach RELEASE.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());

        headerView = new LinearLayout(context);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerView.addView(headerText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, headerHeight));
        // A top padding of minus its height pushes the text out of view while the row stays in the
        // list.
        setHeaderPadding(-headerHeight);
        // Not selectable, so taps on it give no item click; as the first header it takes position
        // 0.
        addHeaderView(headerView, null, false);

        LinearLayout footerView = new LinearLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setText("正在加载...");
        footerText.setVisibility(View.GONE);
        footerView.addView(footerText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, headerHeight));
        addFooterView(footerView, null, false);

        setOnScrollListener(this);
    }

    private void setHeaderPadding(int top) {
        headerView.setPadding(0, top, 0, 0);
    }

    private void setState(int newState) {
        state = newState;
        switch (state) {
            case STATE_PULL:
                headerText.setText("下拉刷新");
                break;
            case STATE_RELEASE:
                headerText.setText("松开刷新");
                break;
            case STATE_REFRESHING:
                headerText.setText("正在刷新...");
                setHeaderPadding(0);
                break;
            default:
                setHeaderPadding(-headerHeight);
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records the start here too, because once a child handles the DOWN this view's
        // onTouchEvent may not see it, and a later MOVE would otherwise measure from a stale or
        // unset downY.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pulling only works with the first row, the header, on screen and no refresh
                // running.
                if (state != STATE_REFRESHING && getFirstVisiblePosition() == 0) {
                    if (downY < 0) {
                        downY = ev.getY();
                    }
                    // Halved, so the header moves at half the finger's speed. With a 100 px header
                    // (50dp at density 2), a 160 px drag gives pull 80, padding -20 and PULL; a
                    // 240 px drag gives pull 120, padding 20 and RELEASE.
                    int pull = (int) ((ev.getY() - downY) / 2);
                    if (pull > 0) {
                        setHeaderPadding(pull - headerHeight);
                        setState(pull >= headerHeight ? STATE_RELEASE : STATE_PULL);
                        // Consumes the move so the list does not scroll while the header is being
                        // pulled.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset for the next gesture; a pull that fell short goes back to NONE, which
                // hides the header again.
                downY = -1;
                if (state == STATE_RELEASE) {
                    // REFRESHING is set before the callback, so a listener that finishes at once
                    // and calls completeRefresh is not overwritten.
                    setState(STATE_REFRESHING);
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onPullRefresh();
                    }
                } else if (state == STATE_PULL) {
                    setState(STATE_NONE);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so getCount() - 1 is the footer row: load-more
        // starts once the footer is on screen when scrolling stops. A refresh in progress blocks
        // it.
        if (scrollState == SCROLL_STATE_IDLE && !loadingMore && state != STATE_REFRESHING
                && getLastVisiblePosition() == getCount() - 1) {
            loadingMore = true;
            footerText.setVisibility(View.VISIBLE);
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onLoadingMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mOnRefreshListener = listener;
    }

    /** Ends a refresh or a load-more: hides the header and the footer. */
    public void completeRefresh() {
        // Resets both flows whichever one ran, so it is fine to call after either; NONE restores
        // the negative padding.
        setState(STATE_NONE);
        loadingMore = false;
        footerText.setVisibility(View.GONE);
    }

    public interface OnRefreshListener {
        /** Pulled down and released: reload from the first page. */
        void onPullRefresh();

        /** Scrolled to the end: load the next page. */
        void onLoadingMore();
    }
}

/*
 * Adds pull-to-refresh and paging to ListView by sharing four fields between touch handling and
 * the scroll callback: state drives the header, gettingMore and noMore gate paging, and downY
 * anchors a pull. The header is hidden by giving it a negative top padding equal to its height; a
 * pull shrinks that padding. The list registers itself as its own scroll listener, so another
 * listener set on it would replace this one and stop paging. Callers must end each refresh with
 * refreshComplete and each page load with getMoreComplete or setNoMore, otherwise further
 * refreshes or pages are blocked.
 */
package com.zallenix.szgcams.view;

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
 * A ListView with pull-to-refresh and paging. A header row (position 0, so data rows start at
 * position 1) appears while the list, at its top, is pulled down; released far enough it calls
 * OnRefreshListener.onRefresh until refreshComplete. Coming to rest at the last row calls
 * OnGetMoreListener.onGetMore with a footer row shown, until getMoreComplete; after setNoMore the
 * footer says so and no more pages are asked for until the next refresh.
 */
public class PullListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * NONE hides the header, PULL shows part of it, RELEASE means the pull has reached the
     * threshold, and REFRESHING pins the header fully open.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    private LinearLayout headerView;
    private TextView headerText;
    /**
     * This is 50dp in pixels; it serves as the header height, the footer height and the pull
     * distance needed to reach RELEASE.
     */
    private int headerHeight;
    private TextView footerText;
    private int state = STATE_NONE;
    private boolean gettingMore = false;
    private boolean noMore = false;
    /**
     * -1 means there is no start point; the value is reset on up or cancel and whenever the list
     * is not at its top.
     */
    private float downY = -1;
    private OnRefreshListener mOnRefreshListener;
    private OnGetMoreListener mOnGetMoreListener;

    public PullListView(Context context) {
        this(context, null);
    }

    public PullListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PullListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At a display density of 2.0, 50dp gives 100 px.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());

        headerView = new LinearLayout(context);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerView.addView(headerText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, headerHeight));
        // A top padding of minus the full height keeps the header in the list but out of sight.
        setHeaderPadding(-headerHeight);
        // The header is added as not selectable, so it is never a clickable row.
        addHeaderView(headerView, null, false);

        LinearLayout footerView = new LinearLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        // Only the text is hidden; the footer row itself stays in the adapter, which is why
        // getCount() - 1 in onScrollStateChanged is always the footer.
        footerText.setVisibility(View.GONE);
        footerView.addView(footerText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, headerHeight));
        addFooterView(footerView, null, false);

        setOnScrollListener(this);
    }

    private void setHeaderPadding(int top) {
        headerView.setPadding(0, top, 0, 0);
    }

    /**
     * PULL and RELEASE only change the text, because onTouchEvent sets their padding from the
     * finger position; REFRESHING and NONE set the padding here.
     */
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
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Records the down point here as well, so a pull is measured from where the finger
            // first touched even when a row takes the down event.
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
                if (state != STATE_REFRESHING && getFirstVisiblePosition() == 0) {
                    // The list can reach its top in the middle of a gesture; the pull is then
                    // measured from this move.
                    if (downY < 0) {
                        downY = ev.getY();
                    }
                    // The finger distance is halved. With a 100 px header, a 150 px drag gives
                    // pull 75, padding -25 and PULL; a 200 px drag gives pull 100, padding 0 and
                    // RELEASE.
                    int pull = (int) ((ev.getY() - downY) / 2);
                    if (pull > 0) {
                        setHeaderPadding(pull - headerHeight);
                        setState(pull >= headerHeight ? STATE_RELEASE : STATE_PULL);
                        // Consuming the move keeps ListView from scrolling while the header is
                        // being dragged.
                        return true;
                    }
                } else {
                    // Forgets the start point so a later pull starts measuring from the moment the
                    // top is reached.
                    downY = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                // Cancel is handled like up, so a gesture cancelled past the threshold still
                // starts a refresh; a short pull just hides the header again.
                if (state == STATE_RELEASE) {
                    setState(STATE_REFRESHING);
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onRefresh();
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
        // Paging fires only when scrolling stops with the footer visible, and never during a
        // refresh, while a page is loading, or after setNoMore.
        if (scrollState == SCROLL_STATE_IDLE && !gettingMore && !noMore && state != STATE_REFRESHING
                && getLastVisiblePosition() == getCount() - 1) {
            gettingMore = true;
            footerText.setText("正在加载...");
            footerText.setVisibility(View.VISIBLE);
            // gettingMore stays true until getMoreComplete or setNoMore is called, so resting at
            // the end asks for at most one page at a time.
            if (mOnGetMoreListener != null) {
                mOnGetMoreListener.onGetMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mOnRefreshListener = listener;
    }

    public void setOnGetMoreListener(OnGetMoreListener listener) {
        this.mOnGetMoreListener = listener;
    }

    /** Ends a refresh: hides the header; the reloaded list may page again. */
    public void refreshComplete() {
        setState(STATE_NONE);
        // Clears noMore so the reloaded list can page again; the footer stays visible if a page
        // load is still running.
        noMore = false;
        if (!gettingMore) {
            footerText.setVisibility(View.GONE);
        }
    }

    /** Ends a page load: hides the footer, so the next page can be asked for. */
    public void getMoreComplete() {
        gettingMore = false;
        footerText.setVisibility(View.GONE);
    }

    /** There are no more pages: the footer says so and onGetMore is not called again. */
    public void setNoMore() {
        gettingMore = false;
        noMore = true;
        footerText.setText("没有更多数据了");
        footerText.setVisibility(View.VISIBLE);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnGetMoreListener {
        void onGetMore();
    }
}

/*
 * Stand-in for the pull-to-refresh library's PullToRefreshBase: a vertical layout around a
 * scrollable view (the refreshable view). Dragging down at its top (pull from start) or up at its
 * bottom (pull from end), as far as the Mode allows, shows the matching indicator with the pull
 * label, then the release label once the drag passes 64dp; letting go there shows the refreshing
 * label and calls onPullDownToRefresh or onPullUpToRefresh. onRefreshComplete hides the
 * indicator again.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    final T refreshableView;
    final LoadingLayout headerLayout;
    final LoadingLayout footerLayout;
    private Mode mode = Mode.PULL_FROM_START;
    /**
     * Starts as true here, unlike the library, where scrolling while refreshing is off until the
     * app enables it.
     */
    private boolean scrollingWhileRefreshing = true;
    private OnRefreshListener2<T> refreshListener;
    private final int touchSlop;
    private final float releaseDistance;
    private float initialY;
    private LoadingLayout pulling;
    private boolean refreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        releaseDistance = 64 * getResources().getDisplayMetrics().density;
        headerLayout = new LoadingLayout(context);
        footerLayout = new LoadingLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        scrollingWhileRefreshing = allowScrollingWhileRefreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            public void setLastUpdatedLabel(CharSequence label) {
                if (includeStart) headerLayout.lastUpdated = label;
                if (includeEnd) footerLayout.lastUpdated = label;
            }

            public void setPullLabel(CharSequence label) {
                if (includeStart) headerLayout.pullLabel = label;
                if (includeEnd) footerLayout.pullLabel = label;
            }

            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) headerLayout.refreshingLabel = label;
                if (includeEnd) footerLayout.refreshingLabel = label;
            }

            public void setReleaseLabel(CharSequence label) {
                if (includeStart) headerLayout.releaseLabel = label;
                if (includeEnd) footerLayout.releaseLabel = label;
            }
        };
    }

    public final void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            headerLayout.show(null);
            footerLayout.show(null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing)
            return !scrollingWhileRefreshing;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialY = ev.getY();
            pulling = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startPullIfReady(ev.getY() - initialY);
        }
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing)
            return !scrollingWhileRefreshing;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                pulling = null;
                return mode != Mode.DISABLED;
            case MotionEvent.ACTION_MOVE:
                if (pulling == null)
                    startPullIfReady(ev.getY() - initialY);
                if (pulling != null)
                    pulling.show(Math.abs(ev.getY() - initialY) >= releaseDistance
                            ? pulling.releaseLabel : pulling.pullLabel);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LoadingLayout pulled = pulling;
                pulling = null;
                if (pulled == null)
                    return false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(ev.getY() - initialY) >= releaseDistance) {
                    refreshing = true;
                    pulled.show(pulled.refreshingLabel);
                    if (refreshListener != null) {
                        if (pulled == headerLayout)
                            refreshListener.onPullDownToRefresh(this);
                        else
                            refreshListener.onPullUpToRefresh(this);
                    }
                } else {
                    pulled.show(null);
                }
                return true;
            default:
                return pulling != null;
        }
    }

    private void startPullIfReady(float dy) {
        if (dy > touchSlop && mode.permitsPullFromStart() && isReadyForPullStart()) {
            pulling = headerLayout;
        } else if (dy < -touchSlop && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
            pulling = footerLayout;
        }
    }

    /** The indicator at one end: hidden until a pull shows one of its labels. */
    static final class LoadingLayout extends FrameLayout {
        /**
         * The labels start as fixed English text, unlike the library, which takes its defaults
         * from string resources.
         */
        CharSequence pullLabel = "Pull to refresh...";
        CharSequence releaseLabel = "Release to refresh...";
        CharSequence refreshingLabel = "Loading...";
        CharSequence lastUpdated;
        private final TextView text;

        LoadingLayout(Context context) {
            super(context);
            // The indicator is this one text line, unlike the library's, which also shows an image
            // that turns with the pull and keeps spinning while refreshing.
            text = new TextView(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setVisibility(GONE);
            addView(text);
        }

        /** Shows label (with the last-update line under it), or hides the indicator for null. */
        void show(CharSequence label) {
            if (label == null) {
                text.setVisibility(GONE);
            } else {
                text.setText(lastUpdated == null ? label : label + "\n" + lastUpdated);
                text.setVisibility(VISIBLE);
            }
        }
    }
}

/*
 * Stand-in for the pull-to-refresh library's ILoadingLayout: the texts of the indicator shown
 * while the list is pulled (pull, release, refreshing) and of the last-update line.
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}

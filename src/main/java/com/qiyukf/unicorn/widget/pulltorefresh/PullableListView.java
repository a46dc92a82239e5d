/*
 * Watches scrolling and, once the last row is visible, tells the parent PullToRefreshLayout that
 * the list has reached its end. The layout decides whether to load more.
 */
package com.qiyukf.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/** A list that asks its PullToRefreshLayout for more rows when scrolled to its end, unless on the last page. */
public class PullableListView extends ListView implements AbsListView.OnScrollListener {
    private boolean lastPage;

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    /**
     * While lastPage is true, reaching the end requests nothing.
     */
    public void setEnable(boolean pullDownEnabled, boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first visible 40, 10 visible and 50 total gives 50 >= 50, so the end is
        // reached. An empty list never triggers this.
        if (!lastPage && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && getParent() instanceof PullToRefreshLayout) {
            ((PullToRefreshLayout) getParent()).onListEnd();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}

/*
 * Sends refresh and load-more requests to one listener. A busy flag blocks load-more while a
 * request is pending, and a no-more flag stops load-more after the last page.
 */
package com.qiyukf.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds a pullable list: refreshes on request and loads more when the list reaches its end. Finish states: 0 done, 1 failed, 2 no more. */
public class PullToRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    /**
     * Set by each request and cleared by either finish call; onListEnd does nothing while it is
     * set.
     */
    private boolean busy;
    private boolean noMore;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout layout);

        void onLoadMore(PullToRefreshLayout layout);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void autoRefresh() {
        busy = true;
        // A refresh starts again from the first page, so loading more is allowed again.
        noMore = false;
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void refreshFinish(int state) {
        busy = false;
    }

    public void loadMoreFinish(int state) {
        busy = false;
        // Only state 2 stops further load-more. States 0 and 1 leave it open, so a failed page is
        // requested again at the next scroll to the end.
        noMore = state == 2;
    }

    void onListEnd() {
        if (!busy && !noMore && listener != null) {
            busy = true;
            listener.onLoadMore(this);
        }
    }
}

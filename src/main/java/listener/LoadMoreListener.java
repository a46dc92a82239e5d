// Load-more listener of the lists that take a refresh.RefreshLayout.
package listener;

import refresh.RefreshLayout;

public interface LoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}

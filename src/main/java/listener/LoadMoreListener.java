// Load-more listener of the record and short-video lists.
package listener;

public interface LoadMoreListener {
    void onLoadMore(refresh.RefreshLayout refreshLayout);
}

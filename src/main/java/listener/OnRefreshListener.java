// Pull-to-refresh listener of the record and short-video lists.
package listener;

public interface OnRefreshListener {
    void onRefresh(refresh.RefreshLayout refreshLayout);
}

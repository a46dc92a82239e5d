// Pull-to-refresh listener of the lists that take a refresh.RefreshLayout.
package listener;

import refresh.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}

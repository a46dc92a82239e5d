/*
 * Relays a load-more event from a refresh layout to one of four list fragments selected by kind,
 * passing the layout along unchanged. The stored BaseFragment must be the subclass that the chosen
 * branch casts it to.
 */
package com.melrino.koc.ui.fragment;

import com.melrino.koc.base.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class FragmentLoadMoreListener implements OnLoadMoreListener {
    /**
     * 0 selects DubberListFragment, 1 HomeFragmentDataView, 2 MoneyDetailFragment, and any other
     * value UserDetailFriendsFragment.
     */
    public final int kind;
    public final BaseFragment target;

    public FragmentLoadMoreListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 0:
                DubberListFragment.onLoadMoreRequested((DubberListFragment) this.target, refreshLayout);
                return;
            case 1:
                HomeFragmentDataView.onLoadMoreRequested((HomeFragmentDataView) this.target, refreshLayout);
                return;
            case 2:
                MoneyDetailFragment.onLoadMoreRequested((MoneyDetailFragment) this.target, refreshLayout);
                return;
            // Catches every kind not matched above, negative values included.
            default:
                UserDetailFriendsFragment.onLoadMoreRequested((UserDetailFriendsFragment) this.target, refreshLayout);
                return;
        }
    }
}

package com.melrino.koc.ui.fragment;

import com.melrino.koc.base.BaseFragment;

/**
 * Load-more callback shared by four list fragments; kind picks which one, and target must be of
 * that fragment's type.
 */
public final class FragmentLoadMoreListener implements t4.e_2 {
    public final int kind;
    public final BaseFragment target;

    public FragmentLoadMoreListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void onLoadMore(r4.e_2 refreshLayout) {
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
            // Kinds outside 0 to 2 all go to UserDetailFriendsFragment.
            default:
                UserDetailFriendsFragment.onLoadMoreRequested((UserDetailFriendsFragment) this.target, refreshLayout);
                return;
        }
    }
}

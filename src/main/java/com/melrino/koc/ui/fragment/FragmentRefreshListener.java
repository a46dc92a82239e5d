/*
 * Relays a pull-to-refresh event to the short video fragment for kind 0, or to the category
 * fragment for any other kind, handing over the refresh layout. The stored BaseFragment must be
 * the subclass the branch casts it to.
 */
package com.melrino.koc.ui.fragment;

import com.melrino.koc.base.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FragmentRefreshListener implements OnRefreshListener {
    public final int kind;
    public final BaseFragment target;

    public FragmentRefreshListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 0:
                ShortVideoFragment.forwardRefresh((ShortVideoFragment) this.target, refreshLayout);
                return;
            // Any kind other than 0 requires a SyjCategoryFragment target.
            default:
                SyjCategoryFragment.forwardRefresh((SyjCategoryFragment) this.target, refreshLayout);
                return;
        }
    }
}

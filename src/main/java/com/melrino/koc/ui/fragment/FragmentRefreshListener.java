package com.melrino.koc.ui.fragment;

import com.melrino.koc.base.BaseFragment;

/**
 * Refresh callback for two fragments: kind 0 needs a ShortVideoFragment, any other value a
 * SyjCategoryFragment. The layout is forwarded unchanged.
 */
public final class FragmentRefreshListener implements t4.f_2 {
    public final int kind;
    public final BaseFragment target;

    public FragmentRefreshListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void onRefresh(r4.e_2 refreshLayout) {
        switch (this.kind) {
            case 0:
                ShortVideoFragment.forwardRefresh((ShortVideoFragment) this.target, refreshLayout);
                return;
            default:
                SyjCategoryFragment.forwardRefresh((SyjCategoryFragment) this.target, refreshLayout);
                return;
        }
    }
}

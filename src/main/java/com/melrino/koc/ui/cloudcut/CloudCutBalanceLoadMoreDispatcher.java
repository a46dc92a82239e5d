/*
 * Routes a load-more event to one of two screens' static handlers, passing along the RefreshLayout
 * that fired it; the branch number chosen at construction decides which.
 */
package com.melrino.koc.ui.cloudcut;

import com.melrino.koc.ui.creation.AiImgRecordFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

// Forwards each load-more event to the handler selected by branch.
public final class CloudCutBalanceLoadMoreDispatcher implements OnLoadMoreListener {
    public final int branch;
    public final Object target;

    public CloudCutBalanceLoadMoreDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        // Only 0 selects the balance details screen. Any other value, such as 1 or -1, reaches
        // AiImgRecordFragment, so target must match that choice.
        switch (branch) {
            case 0:
                CloudCutBalanceDetailsActivity.onLoadMore((CloudCutBalanceDetailsActivity) target, layout);
                return;
            default:
                AiImgRecordFragment.onRecordLoadMore((AiImgRecordFragment) target, layout);
                return;
        }
    }
}

/*
 * Routes a load-more event from a refresh layout to one of five screens' static handlers, picked
 * by the branch number given at construction. The target is stored untyped and cast to the chosen
 * screen type only when an event arrives. A wrong pairing therefore fails at that point, not when
 * the listener is built.
 */
package com.melrino.koc.ui.cloudcut;

import com.melrino.koc.ui.fragment.ShortVideoFragment;
import com.melrino.koc.ui.fragment.SyjCategoryFragment;
import com.melrino.koc.ui.fragment.material.MaterialResourceFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

// Forwards each load-more event to the handler selected by branch.
public final class CloudCutLoadMoreDispatcher implements OnLoadMoreListener {
    public final int branch;
    public final Object target;

    public CloudCutLoadMoreDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        switch (branch) {
            case 0:
                CloudCutAccountActivity.onLoadMore((CloudCutAccountActivity) target, layout);
                return;
            case 1:
                CloudCutTaskChildFragment.onLoadMore((CloudCutTaskChildFragment) target, layout);
                return;
            case 2:
                ShortVideoFragment.forwardLoadMore((ShortVideoFragment) target, layout);
                return;
            case 3:
                SyjCategoryFragment.forwardLoadMore((SyjCategoryFragment) target, layout);
                return;
            // Reached by 4 and by every value outside 0 to 3.
            default:
                MaterialResourceFragment.onMaterialLoadMore((MaterialResourceFragment) target, layout);
                return;
        }
    }
}

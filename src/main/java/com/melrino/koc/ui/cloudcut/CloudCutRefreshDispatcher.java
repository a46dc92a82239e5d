/*
 * Routes a pull-down refresh event to one of three screens' static handlers, picked by the branch
 * number given at construction. The stored target is cast to that screen's type when the event
 * arrives.
 */
package com.melrino.koc.ui.cloudcut;

import com.melrino.koc.ui.fragment.material.MaterialResourceFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// Forwards each refresh event to the handler selected by branch.
public final class CloudCutRefreshDispatcher implements OnRefreshListener {
    public final int branch;
    public final Object target;

    public CloudCutRefreshDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        switch (branch) {
            case 0:
                CloudCutAccountActivity.onRefresh((CloudCutAccountActivity) target, layout);
                return;
            case 1:
                CloudCutTaskChildFragment.onRefresh((CloudCutTaskChildFragment) target, layout);
                return;
            // Catches 2 and every other value not listed above, such as -1 or 10, so target must
            // then be a MaterialResourceFragment.
            default:
                MaterialResourceFragment.onMaterialRefresh((MaterialResourceFragment) target, layout);
                return;
        }
    }
}

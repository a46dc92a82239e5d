/*
 * Routes a pull-down refresh event to one of seven screens' static handlers, selected by the
 * branch number fixed at construction, and passes the firing RefreshLayout along. The target is
 * held as Object and cast on each event, so the branch and the target type must be chosen
 * together.
 */
package com.melrino.koc.ui.cloudcut;

import com.melrino.koc.ui.creation.AiImgRecordFragment;
import com.melrino.koc.ui.fragment.DubberListFragment;
import com.melrino.koc.ui.fragment.HomeFragmentDataView;
import com.melrino.koc.ui.fragment.MoneyDetailFragment;
import com.melrino.koc.ui.fragment.TaskChildFragment;
import com.melrino.koc.ui.fragment.UserDetailFriendsFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// Forwards each refresh event to the handler selected by branch.
public final class CloudCutMultiRefreshDispatcher implements OnRefreshListener {
    /**
     * Final, so one instance always routes to the same screen for its whole life.
     */
    public final int branch;
    public final Object target;

    public CloudCutMultiRefreshDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // Values 0 to 5 map one-to-one to the cases below. 6 and any other value, such as 7 or -1,
        // go to UserDetailFriendsFragment.
        switch (branch) {
            case 0:
                CloudCutBalanceDetailsActivity.onRefresh((CloudCutBalanceDetailsActivity) target, layout);
                return;
            case 1:
                AiImgRecordFragment.onRecordRefresh((AiImgRecordFragment) target, layout);
                return;
            case 2:
                DubberListFragment.onRefresh((DubberListFragment) target, layout);
                return;
            case 3:
                HomeFragmentDataView.onRefresh((HomeFragmentDataView) target, layout);
                return;
            case 4:
                MoneyDetailFragment.onRefresh((MoneyDetailFragment) target, layout);
                return;
            case 5:
                TaskChildFragment.onRefresh((TaskChildFragment) target, layout);
                return;
            default:
                UserDetailFriendsFragment.onRefresh((UserDetailFriendsFragment) target, layout);
                return;
        }
    }
}

/*
 * Forwards a pull-down refresh event from the SmartRefreshLayout library to one activity's
 * handler, chosen by caseId. It uses the same numbering as LoadMoreListener, so one caseId can
 * serve both listeners of a list.
 */
package com.melrino.koc.ui.activity;

import com.melrino.koc.base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    // Selects which handler the switch below calls.
    public final int caseId;
    /**
     * Cast on each refresh to the activity class the caseId selects, so a mismatch throws
     * ClassCastException at that point.
     */
    public final BaseActivity activity;

    public RefreshListener(BaseActivity baseActivity, int caseId) {
        this.caseId = caseId;
        this.activity = baseActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (this.caseId) {
            case 0:
                DubberActivity.handleRefresh((DubberActivity) this.activity, refreshLayout);
                return;
            case 1:
                GoodsVideoExamplesActivity.handleRefresh((GoodsVideoExamplesActivity) this.activity, refreshLayout);
                return;
            // MyTaskListActivity exposes its own OnRefreshListener through getTaskGoodsRefresh,
            // and the event is forwarded to it.
            case 2:
                ((MyTaskListActivity) this.activity).getTaskGoodsRefresh().onRefresh(refreshLayout);
                return;
            case 3:
                PeascodMotionVideoRecordActivity.handleRefresh((PeascodMotionVideoRecordActivity) this.activity, refreshLayout);
                return;
            default:
                WithdrawalRecordActivity.handleRefresh((WithdrawalRecordActivity) this.activity, refreshLayout);
                return;
        }
    }
}

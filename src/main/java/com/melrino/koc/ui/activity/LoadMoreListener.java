/*
 * Forwards a load-more event from the SmartRefreshLayout library to one activity's handler, chosen
 * by caseId. The numbering matches RefreshListener, so the same caseId selects the same activity
 * for both refresh and load-more.
 */
package com.melrino.koc.ui.activity;

import com.melrino.koc.base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    // Selects which handler the switch below calls.
    public final int caseId;
    public final BaseActivity activity;

    public LoadMoreListener(BaseActivity baseActivity, int caseId) {
        this.caseId = caseId;
        this.activity = baseActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (this.caseId) {
            case 0:
                DubberActivity.handleLoadMore((DubberActivity) this.activity, refreshLayout);
                return;
            case 1:
                GoodsVideoExamplesActivity.handleLoadMore((GoodsVideoExamplesActivity) this.activity, refreshLayout);
                return;
            // MyTaskListActivity supplies its own OnLoadMoreListener through getTaskGoodsLoadMore,
            // and the event is passed on to it rather than to a static handler.
            case 2:
                ((MyTaskListActivity) this.activity).getTaskGoodsLoadMore().onLoadMore(refreshLayout);
                return;
            case 3:
                PeascodMotionVideoRecordActivity.handleLoadMore((PeascodMotionVideoRecordActivity) this.activity, refreshLayout);
                return;
            // Also reached by any caseId above 3 or below 0.
            default:
                WithdrawalRecordActivity.handleLoadMore((WithdrawalRecordActivity) this.activity, refreshLayout);
                return;
        }
    }
}

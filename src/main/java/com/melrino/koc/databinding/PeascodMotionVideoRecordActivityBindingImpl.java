/*
 * Wires the record list: it attaches the task adapter, installs the refresh and load-more
 * listeners, and hands the list and refresh layout to pageList using slot 0. Clicks go to the
 * ClickProxy in bindClick.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.PeascodMotionVideoRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PeascodMotionVideoRecordActivityBindingImpl extends PeascodMotionVideoRecordActivityBinding {
    public PeascodMotionVideoRecordActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.peascodMotionVideoRecordVM, BR.bindClick, BR.taskAdapter, BR.recordRefresh, BR.recordLoadMore);
        this.<TextView>v(R.id.title).setText("我的作品");
        clicks(v(R.id.back), tabTypeOne, tabTypeTwo);
    }

    @Override
    protected void bind() {
        // This layout uses the list and refresh ids rather than the recyclerView and refreshLayout
        // ids that bindPage looks up, and it calls pageListeners and pageList directly instead.
        RecyclerView list = v(R.id.list);
        SmartRefreshLayout refresh = v(R.id.refresh);
        // The adapter is swapped in only when it differs from the current one, so a rebind does
        // not set it again.
        if (list.getAdapter() != var(BR.taskAdapter)) list.setAdapter(var(BR.taskAdapter));
        pageListeners(refresh, var(BR.recordRefresh), var(BR.recordLoadMore));
        pageList(list, refresh, var(BR.peascodMotionVideoRecordVM), 0);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        PeascodMotionVideoRecordActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Unlike the task list screen, the tab id is passed on unchanged, so the two tabs arrive
        // as 1 and 2.
        if (sourceId == 0) click.back();
        else click.changeSelect(sourceId);
    }
}

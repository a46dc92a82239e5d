/*
 * Binds the goods video examples list through the shared bindPage step and shows the task title
 * from the view model. The back button press is forwarded to the click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.HomeTaskState;
import com.melrino.koc.ui.activity.GoodsVideoExamplesActivity;
import com.melrino.koc.ui.activity.GoodsVideoExamplesViewModel;

public class GoodsVideoExamplesActivityBindingImpl extends PageBinding {
    public GoodsVideoExamplesActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.examplesVM, BR.examplesAdapter, BR.examplesRefresh, BR.examplesLoadMore, BR.examplesClick);
        clicks(v(R.id.back));
    }

    @Override
    protected void bind() {
        GoodsVideoExamplesViewModel vm = var(BR.examplesVM);
        // bindPage runs before the null check and is handed the view model even when it is null.
        bindPage(vm, var(BR.examplesAdapter), var(BR.examplesRefresh), var(BR.examplesLoadMore));
        if (vm == null) return;
        HomeTaskState task = obs(4, vm.getHomeTask());
        // The title changes only for a non-null task; otherwise the previous title stays.
        if (task != null) this.<TextView>v(R.id.tvTitle).setText(task.getTitle());
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        GoodsVideoExamplesActivity.ClickProxy click = var(BR.examplesClick);
        if (click != null) click.back();
    }
}

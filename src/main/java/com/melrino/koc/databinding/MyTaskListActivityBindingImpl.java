/*
 * Binds the task list page through bindPage and routes clicks on the back view and the two tabs to
 * the ClickProxy held in taskClick.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.MyTaskListActivity;

public class MyTaskListActivityBindingImpl extends MyTaskListActivityBinding {
    public MyTaskListActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.myTaskDataRequest, BR.adapter, BR.taskGoodsRefresh, BR.taskGoodsLoadMore, BR.taskClick);
        clicks(v(R.id.back), tvDouyinTab, tvKuaishouTab);
    }

    @Override
    protected void bind() {
        bindPage(var(BR.myTaskDataRequest), var(BR.adapter), var(BR.taskGoodsRefresh), var(BR.taskGoodsLoadMore));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        MyTaskListActivity.ClickProxy click = var(BR.taskClick);
        if (click == null) return;
        // Ids follow the three views given to clicks. Id 0 is back, while ids 1 and 2 become
        // categories 0 and 1 after one is subtracted.
        if (sourceId == 0) click.back();
        else click.selectCategory(sourceId - 1);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class MyTaskListActivityBindingImpl extends MyTaskListActivityBinding {
    public MyTaskListActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.myTaskDataRequest, BR.adapter, BR.taskGoodsRefresh, BR.taskGoodsLoadMore, BR.taskClick);
    }
}

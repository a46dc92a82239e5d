package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class PeascodMotionVideoRecordActivityBindingImpl extends PeascodMotionVideoRecordActivityBinding {
    public PeascodMotionVideoRecordActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.peascodMotionVideoRecordVM, BR.bindClick, BR.taskAdapter, BR.recordRefresh, BR.recordLoadMore);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CloudCutTaskDetailsActivityBindingImpl extends CloudCutTaskDetailsActivityBinding {
    public CloudCutTaskDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutTaskDetailsVM, BR.detailsItemAdapter, BR.taskLimitAdapter, BR.taskRewardAdapter, BR.taskWorksAdapter, BR.bindClick);
    }
}

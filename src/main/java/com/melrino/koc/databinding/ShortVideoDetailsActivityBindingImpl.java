package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ShortVideoDetailsActivityBindingImpl extends ShortVideoDetailsActivityBinding {
    public ShortVideoDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.shortVideoDetailsVM, BR.detailsItemAdapter, BR.taskLimitAdapter, BR.taskRewardAdapter, BR.taskWorksAdapter, BR.picAdapter, BR.bindClick);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TaskTitleRecyclerItemBindingImpl extends BaseBinding {
    public TaskTitleRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

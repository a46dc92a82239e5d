package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TaskRecyclerItemBindingImpl extends BaseBinding {
    public TaskRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

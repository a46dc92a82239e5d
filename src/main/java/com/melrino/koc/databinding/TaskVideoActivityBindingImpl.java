package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class TaskVideoActivityBindingImpl extends TaskVideoActivityBinding {
    public TaskVideoActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.taskVideoVM, BR.taskVideoClick);
    }
}

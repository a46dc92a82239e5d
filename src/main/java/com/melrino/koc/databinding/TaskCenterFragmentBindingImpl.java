package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class TaskCenterFragmentBindingImpl extends TaskCenterFragmentBinding {
    public TaskCenterFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.taskVM, BR.bindClick);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class TaskFragmentBindingImpl extends TaskFragmentBinding {
    public TaskFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.mainTaskVM);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTaskDetailsBindingImpl extends BaseBinding {
    public ActivityTaskDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityDubberDetailsBindingImpl extends BaseBinding {
    public ActivityDubberDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

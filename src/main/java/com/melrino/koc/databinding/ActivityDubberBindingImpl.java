package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityDubberBindingImpl extends BaseBinding {
    public ActivityDubberBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

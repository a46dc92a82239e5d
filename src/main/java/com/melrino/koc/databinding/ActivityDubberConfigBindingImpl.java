package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityDubberConfigBindingImpl extends BaseBinding {
    public ActivityDubberConfigBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

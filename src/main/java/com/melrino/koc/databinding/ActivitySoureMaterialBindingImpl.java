package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySoureMaterialBindingImpl extends BaseBinding {
    public ActivitySoureMaterialBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

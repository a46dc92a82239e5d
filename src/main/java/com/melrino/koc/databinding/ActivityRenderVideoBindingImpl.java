package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityRenderVideoBindingImpl extends BaseBinding {
    public ActivityRenderVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAboutBindingImpl extends BaseBinding {
    public ActivityAboutBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityUserDetailBindingImpl extends BaseBinding {
    public ActivityUserDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWxMoneyBindingImpl extends BaseBinding {
    public ActivityWxMoneyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

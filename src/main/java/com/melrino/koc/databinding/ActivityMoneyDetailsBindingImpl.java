package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMoneyDetailsBindingImpl extends BaseBinding {
    public ActivityMoneyDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityDubberTaskSuccessBindingImpl extends BaseBinding {
    public ActivityDubberTaskSuccessBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityImageToTextBindingImpl extends BaseBinding {
    public ActivityImageToTextBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

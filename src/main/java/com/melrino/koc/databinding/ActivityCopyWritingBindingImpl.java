package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCopyWritingBindingImpl extends BaseBinding {
    public ActivityCopyWritingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

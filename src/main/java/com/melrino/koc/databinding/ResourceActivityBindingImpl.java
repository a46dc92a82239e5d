package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ResourceActivityBindingImpl extends BaseBinding {
    public ResourceActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

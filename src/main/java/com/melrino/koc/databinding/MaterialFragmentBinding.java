package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class MaterialFragmentBinding extends BaseBinding {
    protected MaterialFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

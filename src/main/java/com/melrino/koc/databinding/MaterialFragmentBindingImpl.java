package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MaterialFragmentBindingImpl extends MaterialFragmentBinding {
    public MaterialFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

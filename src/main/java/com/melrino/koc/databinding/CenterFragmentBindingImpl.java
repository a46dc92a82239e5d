package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CenterFragmentBindingImpl extends BaseBinding {
    public CenterFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

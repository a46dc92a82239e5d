package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DubberListFragmentBindingImpl extends BaseBinding {
    public DubberListFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

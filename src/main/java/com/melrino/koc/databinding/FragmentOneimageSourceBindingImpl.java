package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentOneimageSourceBindingImpl extends BaseBinding {
    public FragmentOneimageSourceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

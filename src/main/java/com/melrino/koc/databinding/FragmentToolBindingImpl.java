package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentToolBindingImpl extends BaseBinding {
    public FragmentToolBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMyBindingImpl extends BaseBinding {
    public FragmentMyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMoreimageSourceBindingImpl extends BaseBinding {
    public FragmentMoreimageSourceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

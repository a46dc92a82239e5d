package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentVideodownloadSourceBindingImpl extends BaseBinding {
    public FragmentVideodownloadSourceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

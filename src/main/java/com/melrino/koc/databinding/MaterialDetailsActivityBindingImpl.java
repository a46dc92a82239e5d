package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MaterialDetailsActivityBindingImpl extends MaterialDetailsActivityBinding {
    public MaterialDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

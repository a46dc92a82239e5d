package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MaterialRecyclerItemBindingImpl extends BaseBinding {
    public MaterialRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHomeBindingImpl extends BaseBinding {
    public ItemHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

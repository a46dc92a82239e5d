package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMyBindingImpl extends BaseBinding {
    public ItemMyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemTaskDetalsImageBindingImpl extends BaseBinding {
    public ItemTaskDetalsImageBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

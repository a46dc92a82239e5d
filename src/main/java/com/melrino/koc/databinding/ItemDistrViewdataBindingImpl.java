package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemDistrViewdataBindingImpl extends BaseBinding {
    public ItemDistrViewdataBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

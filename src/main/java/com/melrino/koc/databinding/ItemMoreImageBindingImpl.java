package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMoreImageBindingImpl extends BaseBinding {
    public ItemMoreImageBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

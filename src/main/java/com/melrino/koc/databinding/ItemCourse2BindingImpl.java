package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCourse2BindingImpl extends BaseBinding {
    public ItemCourse2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

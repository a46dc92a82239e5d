package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemRecordBindingImpl extends BaseBinding {
    public ItemRecordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCutTaskLevelBindingImpl extends BaseBinding {
    public ItemCutTaskLevelBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

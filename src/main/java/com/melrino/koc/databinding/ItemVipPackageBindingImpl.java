package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemVipPackageBindingImpl extends BaseBinding {
    public ItemVipPackageBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

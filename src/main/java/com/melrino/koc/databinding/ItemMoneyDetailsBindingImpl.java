package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMoneyDetailsBindingImpl extends BaseBinding {
    public ItemMoneyDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

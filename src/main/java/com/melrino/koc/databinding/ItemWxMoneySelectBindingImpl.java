package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemWxMoneySelectBindingImpl extends BaseBinding {
    public ItemWxMoneySelectBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

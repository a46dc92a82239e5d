package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMyFriendsBindingImpl extends BaseBinding {
    public ItemMyFriendsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

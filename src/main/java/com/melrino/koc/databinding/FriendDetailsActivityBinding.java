package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FriendDetailsActivityBinding extends BaseBinding {
    protected FriendDetailsActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FriendDetailsActivityBindingImpl extends FriendDetailsActivityBinding {
    public FriendDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogVipBindingImpl extends BaseBinding {
    public DialogVipBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

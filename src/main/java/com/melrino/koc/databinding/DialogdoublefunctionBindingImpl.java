package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogdoublefunctionBindingImpl extends BaseBinding {
    public DialogdoublefunctionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

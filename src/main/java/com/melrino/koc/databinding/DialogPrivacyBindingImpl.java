package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogPrivacyBindingImpl extends BaseBinding {
    public DialogPrivacyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

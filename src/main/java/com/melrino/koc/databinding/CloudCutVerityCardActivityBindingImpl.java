package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CloudCutVerityCardActivityBindingImpl extends CloudCutVerityCardActivityBinding {
    public CloudCutVerityCardActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutVerityCardVM, BR.bindClick);
    }
}

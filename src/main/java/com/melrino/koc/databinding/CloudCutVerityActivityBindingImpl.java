package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CloudCutVerityActivityBindingImpl extends CloudCutVerityActivityBinding {
    public CloudCutVerityActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutVerityVM, BR.bindClick);
    }
}

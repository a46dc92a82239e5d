package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TxtGenerationActivityBindingImpl extends BaseBinding {
    public TxtGenerationActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

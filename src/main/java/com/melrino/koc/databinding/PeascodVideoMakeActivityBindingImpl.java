package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PeascodVideoMakeActivityBindingImpl extends BaseBinding {
    public PeascodVideoMakeActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

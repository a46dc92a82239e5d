package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class VideoMaterialActivityBindingImpl extends BaseBinding {
    public VideoMaterialActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

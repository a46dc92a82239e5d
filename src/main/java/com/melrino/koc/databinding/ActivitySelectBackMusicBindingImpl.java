package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySelectBackMusicBindingImpl extends BaseBinding {
    public ActivitySelectBackMusicBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

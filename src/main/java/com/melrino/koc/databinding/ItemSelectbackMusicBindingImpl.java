package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemSelectbackMusicBindingImpl extends BaseBinding {
    public ItemSelectbackMusicBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentSelectMusicBindingImpl extends BaseBinding {
    public FragmentSelectMusicBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class SoundCloningActivityBindingImpl extends SoundCloningActivityBinding {
    public SoundCloningActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.soundCloningVM, BR.bindClick);
    }
}

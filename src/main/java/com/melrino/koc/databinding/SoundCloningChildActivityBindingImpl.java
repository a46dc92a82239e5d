package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class SoundCloningChildActivityBindingImpl extends SoundCloningChildActivityBinding {
    public SoundCloningChildActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.soundCloningChildVM, BR.bindClick);
    }
}

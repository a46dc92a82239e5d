package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {
    public ActivityVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.videoStates, BR.videoClick);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ActivityFirstBindingImpl extends ActivityFirstBinding {
    public ActivityFirstBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.firstActivityStates, BR.firstClick);
    }
}

/*
 * Concrete binding for the first image screen that registers a single variable, firstImageState,
 * and adds no view logic of its own.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ActivityFirstImageBindingImpl extends ActivityFirstImageBinding {
    public ActivityFirstImageBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.firstImageState);
    }
}

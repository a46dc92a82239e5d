/*
 * Abstract binding for the first image screen that only passes its variable ids through to
 * BaseBinding and adds no fields.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityFirstImageBinding extends BaseBinding {
    protected ActivityFirstImageBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

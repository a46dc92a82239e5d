/*
 * Binding for the video cutting result screen that registers no variables and adds no logic beyond
 * BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityVideoCuttingResultBindingImpl extends BaseBinding {
    public ActivityVideoCuttingResultBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Binding for the render screen with no variables and no logic beyond BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityRenderBindingImpl extends BaseBinding {
    public ActivityRenderBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Binding for the video generation screen with no variables and no logic beyond BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityVideoGenerationBindingImpl extends BaseBinding {
    public ActivityVideoGenerationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

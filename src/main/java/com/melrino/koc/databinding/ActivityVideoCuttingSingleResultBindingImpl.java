/*
 * Binding for the single video cutting result screen that registers no variables and adds no logic
 * beyond BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityVideoCuttingSingleResultBindingImpl extends BaseBinding {
    public ActivityVideoCuttingSingleResultBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Binding for the account screen that registers no variables and adds no logic beyond BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMyAccountBindingImpl extends BaseBinding {
    public ActivityMyAccountBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Abstract binding for the login screen that only passes its variable ids through to BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityLoginBinding extends BaseBinding {
    protected ActivityLoginBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

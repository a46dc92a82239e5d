/*
 * Abstract binding for the settings screen that only passes its variable ids through to
 * BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivitySettingBinding extends BaseBinding {
    protected ActivitySettingBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

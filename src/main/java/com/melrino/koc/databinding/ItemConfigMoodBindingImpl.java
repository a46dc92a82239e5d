/*
 * Binds a mood config item's layout root with no variables or bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemConfigMoodBindingImpl extends BaseBinding {
    public ItemConfigMoodBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

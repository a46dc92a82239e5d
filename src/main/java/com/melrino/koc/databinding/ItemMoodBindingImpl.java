/*
 * Binds a mood item's layout root with no variables or bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMoodBindingImpl extends BaseBinding {
    public ItemMoodBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

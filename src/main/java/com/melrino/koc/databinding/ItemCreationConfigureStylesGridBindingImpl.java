/*
 * Binds a style grid item's layout root with no variables and no bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCreationConfigureStylesGridBindingImpl extends BaseBinding {
    public ItemCreationConfigureStylesGridBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

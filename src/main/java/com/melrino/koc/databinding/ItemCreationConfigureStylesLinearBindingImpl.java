/*
 * Binds a style linear item's layout root with no variables and no bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCreationConfigureStylesLinearBindingImpl extends BaseBinding {
    public ItemCreationConfigureStylesLinearBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

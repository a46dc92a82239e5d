/*
 * Binds a loading item's layout root with no variables and no bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemLoadingCodeBindingImpl extends BaseBinding {
    public ItemLoadingCodeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Row binding with no variables and no bind override, so it adds nothing beyond its base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMyCreationVideoBindingImpl extends BaseBinding {
    public ItemMyCreationVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

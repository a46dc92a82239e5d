/*
 * Binds a list item's layout root with no variables or bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemFiendsBindingImpl extends BaseBinding {
    public ItemFiendsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Binds a dubber item's layout root with no variables or bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemDubberBindingImpl extends BaseBinding {
    public ItemDubberBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

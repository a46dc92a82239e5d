/*
 * Binds a copywriting item's layout root with no variables and no bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCopyWiritingBindingImpl extends BaseBinding {
    public ItemCopyWiritingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

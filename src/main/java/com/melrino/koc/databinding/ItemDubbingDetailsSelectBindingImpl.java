/*
 * Binds a dubbing select item's layout root with no variables and no bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemDubbingDetailsSelectBindingImpl extends BaseBinding {
    public ItemDubbingDetailsSelectBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

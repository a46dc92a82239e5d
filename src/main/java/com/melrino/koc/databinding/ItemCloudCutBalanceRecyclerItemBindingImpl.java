/*
 * Binds a balance list item's layout root with no variables and no bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCloudCutBalanceRecyclerItemBindingImpl extends BaseBinding {
    public ItemCloudCutBalanceRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

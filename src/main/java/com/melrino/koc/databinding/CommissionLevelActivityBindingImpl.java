/*
 * Binds the commission-level screen with no variables, no bind override and no click routing.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CommissionLevelActivityBindingImpl extends BaseBinding {
    public CommissionLevelActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

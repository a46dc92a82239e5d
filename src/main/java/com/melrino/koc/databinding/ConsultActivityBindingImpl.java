/*
 * Binds the consult screen with no variables, no bind logic and no click routing.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ConsultActivityBindingImpl extends BaseBinding {
    public ConsultActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Binds the Wxchaetgroup dialog layout with no variables, no bind override and no click routing.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogWxchaetgroupBindingImpl extends BaseBinding {
    public DialogWxchaetgroupBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Binds the invitation dialog layout with no variables, no bind override and no click routing.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogInvitationBindingImpl extends BaseBinding {
    public DialogInvitationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

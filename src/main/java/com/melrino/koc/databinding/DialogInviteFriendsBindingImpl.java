/*
 * Concrete invite-friends dialog binding. It registers no variables and adds nothing beyond its
 * base's three fields.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogInviteFriendsBindingImpl extends DialogInviteFriendsBinding {
    public DialogInviteFriendsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

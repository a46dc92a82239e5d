package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class DialogInviteFriendsBinding extends BaseBinding {
    protected DialogInviteFriendsBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

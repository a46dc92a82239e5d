package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityInvitationBindingImpl extends BaseBinding {
    public ActivityInvitationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

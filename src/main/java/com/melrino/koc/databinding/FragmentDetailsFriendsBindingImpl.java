package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentDetailsFriendsBindingImpl extends BaseBinding {
    public FragmentDetailsFriendsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

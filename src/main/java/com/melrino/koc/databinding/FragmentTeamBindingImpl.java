package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentTeamBindingImpl extends FragmentTeamBinding {
    public FragmentTeamBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

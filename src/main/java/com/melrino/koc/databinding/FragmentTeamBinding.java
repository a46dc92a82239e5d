package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentTeamBinding extends BaseBinding {
    protected FragmentTeamBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

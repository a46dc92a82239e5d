package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentDistributionBindingImpl extends BaseBinding {
    public FragmentDistributionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

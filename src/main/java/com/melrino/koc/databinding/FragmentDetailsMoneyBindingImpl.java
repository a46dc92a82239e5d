package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentDetailsMoneyBindingImpl extends BaseBinding {
    public FragmentDetailsMoneyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

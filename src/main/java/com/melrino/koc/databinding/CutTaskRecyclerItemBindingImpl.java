package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CutTaskRecyclerItemBindingImpl extends BaseBinding {
    public CutTaskRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

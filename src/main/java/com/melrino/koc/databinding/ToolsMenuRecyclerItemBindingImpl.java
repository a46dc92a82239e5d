package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ToolsMenuRecyclerItemBindingImpl extends BaseBinding {
    public ToolsMenuRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCloudCutTaskHorizontalRecyclerItemBindingImpl extends BaseBinding {
    public ItemCloudCutTaskHorizontalRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

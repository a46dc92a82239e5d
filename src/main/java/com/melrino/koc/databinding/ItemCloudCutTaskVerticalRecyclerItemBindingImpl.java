package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCloudCutTaskVerticalRecyclerItemBindingImpl extends BaseBinding {
    public ItemCloudCutTaskVerticalRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

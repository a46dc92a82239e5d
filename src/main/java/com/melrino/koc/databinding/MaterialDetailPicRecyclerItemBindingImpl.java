package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MaterialDetailPicRecyclerItemBindingImpl extends BaseBinding {
    public MaterialDetailPicRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ShortVideoPicRecyclerItemBindingImpl extends BaseBinding {
    public ShortVideoPicRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

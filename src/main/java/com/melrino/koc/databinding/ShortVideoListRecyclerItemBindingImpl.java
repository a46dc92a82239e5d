package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ShortVideoListRecyclerItemBindingImpl extends BaseBinding {
    public ShortVideoListRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

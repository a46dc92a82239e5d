package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GoodsVideoExamplesActivityBindingImpl extends BaseBinding {
    public GoodsVideoExamplesActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

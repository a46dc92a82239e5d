package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CommissionRankActivityBindingImpl extends BaseBinding {
    public CommissionRankActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

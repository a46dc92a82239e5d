package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class VideoExamplesRecyclerItemBindingImpl extends BaseBinding {
    public VideoExamplesRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

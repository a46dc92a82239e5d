package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CollegeCourseRecyclerItemBindingImpl extends BaseBinding {
    public CollegeCourseRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentCourseBindingImpl extends BaseBinding {
    public FragmentCourseBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class QuestionRecyclerItemBindingImpl extends BaseBinding {
    public QuestionRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class QuestionImgRecyclerItemBindingImpl extends BaseBinding {
    public QuestionImgRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

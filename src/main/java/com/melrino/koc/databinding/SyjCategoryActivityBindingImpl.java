package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class SyjCategoryActivityBindingImpl extends SyjCategoryActivityBinding {
    public SyjCategoryActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.syjCategoryVM, BR.bindClick);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CreationActivityBindingImpl extends CreationActivityBinding {
    public CreationActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.creationVM, BR.bindClick);
    }
}

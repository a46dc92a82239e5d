package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CreationResultActivityBindingImpl extends CreationResultActivityBinding {
    public CreationResultActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.creationResultVM, BR.bindClick);
    }
}

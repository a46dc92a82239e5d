package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class SyjInfoActivityBindingImpl extends SyjInfoActivityBinding {
    public SyjInfoActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.syjInfoVM, BR.bindClick);
    }
}

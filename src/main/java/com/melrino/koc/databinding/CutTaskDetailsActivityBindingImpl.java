package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CutTaskDetailsActivityBindingImpl extends CutTaskDetailsActivityBinding {
    public CutTaskDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cutTaskVM, BR.cutTaskClick);
    }
}

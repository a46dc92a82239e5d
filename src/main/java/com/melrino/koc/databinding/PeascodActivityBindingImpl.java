package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class PeascodActivityBindingImpl extends PeascodActivityBinding {
    public PeascodActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.peascodVM, BR.peascodClick);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class FragmentCopytextSourceBindingImpl extends BaseBinding {
    public FragmentCopytextSourceBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.copyTextStates, BR.copyTextClick);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class HelpCenterChildFragmentBindingImpl extends HelpCenterChildFragmentBinding {
    public HelpCenterChildFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.helpChildVM);
    }
}

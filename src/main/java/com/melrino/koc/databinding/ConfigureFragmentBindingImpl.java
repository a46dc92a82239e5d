package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ConfigureFragmentBindingImpl extends ConfigureFragmentBinding {
    public ConfigureFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.configureVM);
    }
}

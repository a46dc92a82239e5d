package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class FragmentDistrDataBindingImpl extends BaseBinding {
    public FragmentDistrDataBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.distrFragmentDataRequest, BR.distriViewDataAdapter);
    }
}

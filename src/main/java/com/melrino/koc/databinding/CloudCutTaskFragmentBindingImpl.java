package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CloudCutTaskFragmentBindingImpl extends CloudCutTaskFragmentBinding {
    public CloudCutTaskFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutTaskFVM, BR.bindClick, BR.taskListAdapter);
    }
}

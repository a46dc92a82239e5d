package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ActivityGuideLinkBindingImpl extends BaseBinding {
    public ActivityGuideLinkBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.guideLinkStates, BR.guideLinkClick);
    }
}

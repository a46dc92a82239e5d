package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    public ActivityLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.loginStates, BR.loginRequest, BR.loginClick, BR.contentStr);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
    public ActivityWebViewBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.webVM, BR.webClick);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class PeascodMotionVideoMakeActivityBindingImpl extends PeascodMotionVideoMakeActivityBinding {
    public PeascodMotionVideoMakeActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.motionVideoMakeVM, BR.bindClick);
    }
}

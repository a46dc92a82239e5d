package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class PeascodMotionVideoGenerateActivityBindingImpl extends PeascodMotionVideoGenerateActivityBinding {
    public PeascodMotionVideoGenerateActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.peascodGenerateVM, BR.bindClick);
    }
}

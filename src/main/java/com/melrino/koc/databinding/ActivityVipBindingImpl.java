package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ActivityVipBindingImpl extends ActivityVipBinding {
    public ActivityVipBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.vipStates, BR.vipClick);
    }
}

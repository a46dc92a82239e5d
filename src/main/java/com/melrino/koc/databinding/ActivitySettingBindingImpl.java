package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    public ActivitySettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.settingViewModel, BR.settingClick);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CloudCutWithdrawalActivityBindingImpl extends CloudCutWithdrawalActivityBinding {
    public CloudCutWithdrawalActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutWithdrawalVM, BR.bindClick);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class PaymentFinishActivityBindingImpl extends PaymentFinishActivityBinding {
    public PaymentFinishActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.pVm, BR.bindClick);
    }
}

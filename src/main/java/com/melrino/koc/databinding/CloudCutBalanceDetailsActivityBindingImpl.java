package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CloudCutBalanceDetailsActivityBindingImpl extends BaseBinding {
    public CloudCutBalanceDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.balanceDetailsVM, BR.bindClick, BR.adapter, BR.refresh, BR.loadMore);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CloudCutAccountActivityBindingImpl extends BaseBinding {
    public CloudCutAccountActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutAccountVM, BR.bindClick, BR.myTaskListAdapter, BR.refresh, BR.loadMore);
    }
}

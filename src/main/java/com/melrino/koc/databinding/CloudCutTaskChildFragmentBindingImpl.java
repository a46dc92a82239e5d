package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class CloudCutTaskChildFragmentBindingImpl extends BaseBinding {
    public CloudCutTaskChildFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutTaskChildVM, BR.taskListAdapter, BR.refresh, BR.loadMore);
    }
}

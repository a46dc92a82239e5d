/*
 * Row binding with no variables and no overrides, so everything it does comes from BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MyCloudCutTaskRecordRecyclerItemBindingImpl extends BaseBinding {
    public MyCloudCutTaskRecordRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

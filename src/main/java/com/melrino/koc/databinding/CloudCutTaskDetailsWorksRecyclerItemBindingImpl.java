/*
 * Works row binding that declares no variables and leaves bind empty.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CloudCutTaskDetailsWorksRecyclerItemBindingImpl extends BaseBinding {
    public CloudCutTaskDetailsWorksRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

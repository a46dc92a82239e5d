/*
 * Row binding for a user work item that accepts no variables, so it has nothing to bind.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CloudCutUserWorkRecyclerItemBindingImpl extends BaseBinding {
    public CloudCutUserWorkRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

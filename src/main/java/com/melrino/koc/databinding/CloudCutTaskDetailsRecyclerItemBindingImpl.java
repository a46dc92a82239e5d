/*
 * Row binding that accepts no variables, so bind never has anything to draw.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CloudCutTaskDetailsRecyclerItemBindingImpl extends BaseBinding {
    public CloudCutTaskDetailsRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

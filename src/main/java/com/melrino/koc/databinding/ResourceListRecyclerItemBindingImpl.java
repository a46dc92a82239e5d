/*
 * Item binding with no variables, clicks or bind logic, only the base constructor call.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ResourceListRecyclerItemBindingImpl extends BaseBinding {
    public ResourceListRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

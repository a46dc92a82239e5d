/*
 * Adds no bindings of its own; the constructor hands the component and root view to BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class NewDubberListRecyclerItemBindingImpl extends BaseBinding {
    public NewDubberListRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

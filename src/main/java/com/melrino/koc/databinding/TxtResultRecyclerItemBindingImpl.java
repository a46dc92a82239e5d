/*
 * Row binding for a text result that declares no variables and adds no bind step.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TxtResultRecyclerItemBindingImpl extends BaseBinding {
    public TxtResultRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Item binding with no variables, clicks or bind logic, only the base constructor call.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PeascodVideoTagsRecyclerItemBindingImpl extends BaseBinding {
    public PeascodVideoTagsRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Binds one recommend list row in a dialog. It registers no variables and defines no bind or click
 * behaviour.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogRecommendRecyclerItemBindingImpl extends BaseBinding {
    public DialogRecommendRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

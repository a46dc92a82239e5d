/*
 * Card row binding with no accepted variables, so bind has nothing to draw.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CloudCutVerityCardRecyclerItemBindingImpl extends BaseBinding {
    public CloudCutVerityCardRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Row binding that registers no variables and adds no bind or click logic to its base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PeascodVideoExampleRecyclerItemBindingImpl extends BaseBinding {
    public PeascodVideoExampleRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

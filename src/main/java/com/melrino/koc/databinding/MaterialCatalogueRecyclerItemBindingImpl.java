/*
 * Row binding with no variables and no overrides, so it adds nothing to what BaseBinding already
 * provides.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MaterialCatalogueRecyclerItemBindingImpl extends BaseBinding {
    public MaterialCatalogueRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

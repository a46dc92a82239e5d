/*
 * Row binding that registers no variables and adds no bind logic, so all of its behaviour comes
 * from BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MaterialCatalogueChildRecyclerItemBindingImpl extends BaseBinding {
    public MaterialCatalogueChildRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

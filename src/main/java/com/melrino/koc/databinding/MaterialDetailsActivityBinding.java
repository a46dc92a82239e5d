/*
 * Abstract layer between BaseBinding and its Impl that only forwards the component, the root and
 * the variable ids upward.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class MaterialDetailsActivityBinding extends BaseBinding {
    protected MaterialDetailsActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

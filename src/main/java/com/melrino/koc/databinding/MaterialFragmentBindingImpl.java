/*
 * Concrete binding that registers the single mParentVM variable and adds no binding logic of its
 * own.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class MaterialFragmentBindingImpl extends MaterialFragmentBinding {
    public MaterialFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.mParentVM);
    }
}

/*
 * Declares nothing beyond a constructor, which forwards the component and root view to
 * BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SyjCategoryChildFragmentBindingImpl extends BaseBinding {
    public SyjCategoryChildFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

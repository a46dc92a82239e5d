/*
 * Registers the homeChildVM variable with the base binding and adds no bind logic of its own.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class HomeChildFragmentBindingImpl extends HomeChildFragmentBinding {
    public HomeChildFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.homeChildVM);
    }
}

/*
 * Fragment binding with no variables, clicks or bind logic, only the base constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SwitchFragmentBindingImpl extends BaseBinding {
    public SwitchFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

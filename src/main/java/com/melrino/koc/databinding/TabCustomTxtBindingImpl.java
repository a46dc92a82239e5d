/*
 * Tab binding with no variables, clicks or bind logic, only the base constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TabCustomTxtBindingImpl extends BaseBinding {
    public TabCustomTxtBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

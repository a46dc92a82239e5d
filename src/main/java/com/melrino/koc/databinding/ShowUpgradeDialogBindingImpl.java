/*
 * Dialog binding with no variables, clicks or bind logic, only the base constructor call.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ShowUpgradeDialogBindingImpl extends BaseBinding {
    public ShowUpgradeDialogBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

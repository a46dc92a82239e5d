/*
 * Concrete help dialog binding that registers no variables, since no varIds are passed to the
 * superclass.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ShowPeascodHelpDialogBindingImpl extends ShowPeascodHelpDialogBinding {
    public ShowPeascodHelpDialogBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

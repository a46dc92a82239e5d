/*
 * Concrete Peascod official dialog binding. It registers no variables, so its views are reached
 * only through the base fields.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogPeascodOfficialBindingImpl extends DialogPeascodOfficialBinding {
    public DialogPeascodOfficialBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

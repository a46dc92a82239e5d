/*
 * Screen binding with no variables, clicks or bind logic, only the base constructor call.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ResourcePicVideoActivityBindingImpl extends BaseBinding {
    public ResourcePicVideoActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

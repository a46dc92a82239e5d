/*
 * Concrete CDK dialog binding. It passes no variable ids and adds no bind or click logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogCdkBindingImpl extends DialogCdkBinding {
    public DialogCdkBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

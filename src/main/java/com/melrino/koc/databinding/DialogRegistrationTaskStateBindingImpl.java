/*
 * Concrete registration task state dialog binding. It passes no variable ids and adds no behaviour
 * to its base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogRegistrationTaskStateBindingImpl extends DialogRegistrationTaskStateBinding {
    public DialogRegistrationTaskStateBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

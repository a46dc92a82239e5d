/*
 * Concrete task video hint dialog binding. It registers no variables and adds no behaviour to its
 * base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogTaskVideoHintBindingImpl extends DialogTaskVideoHintBinding {
    public DialogTaskVideoHintBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

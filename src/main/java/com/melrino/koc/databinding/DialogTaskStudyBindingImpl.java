/*
 * Concrete task study dialog binding with no variables and no behaviour beyond its base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogTaskStudyBindingImpl extends DialogTaskStudyBinding {
    public DialogTaskStudyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Concrete VIP times dialog binding. It registers no variables and adds no behaviour to its base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogVipTimesBindingImpl extends DialogVipTimesBinding {
    public DialogVipTimesBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

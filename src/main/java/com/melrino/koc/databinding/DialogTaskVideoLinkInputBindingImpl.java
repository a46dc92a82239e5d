/*
 * Concrete task video link input binding. It registers no variables and adds no behaviour to its
 * base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogTaskVideoLinkInputBindingImpl extends DialogTaskVideoLinkInputBinding {
    public DialogTaskVideoLinkInputBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Screen binding that registers no variables and overrides nothing beyond its base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MyInviterActivityBindingImpl extends BaseBinding {
    public MyInviterActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Concrete phone login binding that registers the single variable BR.phoneLoginViewModel and adds
 * no bind or click logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class PhoneLoginActivityBindingImpl extends PhoneLoginActivityBinding {
    public PhoneLoginActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.phoneLoginViewModel);
    }
}

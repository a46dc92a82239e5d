/*
 * Abstract layer that only passes the component, the root and the variable ids through to
 * BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class PeascodMotionVideoGenerateActivityBinding extends BaseBinding {
    protected PeascodMotionVideoGenerateActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

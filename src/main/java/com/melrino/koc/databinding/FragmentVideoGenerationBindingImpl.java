/*
 * Binds its layout root with no variables and no bind logic of its own.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentVideoGenerationBindingImpl extends BaseBinding {
    public FragmentVideoGenerationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Concrete resource screen binding that registers only BR.resourceVM and adds no bind or click
 * handling.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ResourceActivityBindingImpl extends ResourceActivityBinding {
    public ResourceActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.resourceVM);
    }
}

/*
 * Abstract binding for the web screen that adds nothing beyond passing its variable ids to the
 * shared base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityWebViewBinding extends BaseBinding {
    protected ActivityWebViewBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

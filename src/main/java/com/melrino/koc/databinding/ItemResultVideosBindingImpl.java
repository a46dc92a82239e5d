/*
 * Row binding that registers no variables and overrides nothing, so it relies wholly on its base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemResultVideosBindingImpl extends BaseBinding {
    public ItemResultVideosBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Binds one dubber mood list row with no variables, no bind override and no click routing.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DubberMoodRecyclerItemBindingImpl extends BaseBinding {
    public DubberMoodRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

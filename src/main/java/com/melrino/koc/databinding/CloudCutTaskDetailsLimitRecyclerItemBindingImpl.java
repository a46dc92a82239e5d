/*
 * Row binding with no variables, so setVariable rejects every id and bind draws nothing.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CloudCutTaskDetailsLimitRecyclerItemBindingImpl extends BaseBinding {
    public CloudCutTaskDetailsLimitRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

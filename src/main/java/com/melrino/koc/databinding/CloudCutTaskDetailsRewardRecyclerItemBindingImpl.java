/*
 * Reward row binding with no variable ids, so setVariable always returns false and bind draws
 * nothing.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class CloudCutTaskDetailsRewardRecyclerItemBindingImpl extends BaseBinding {
    public CloudCutTaskDetailsRewardRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Abstract paged-list binding for the withdrawal record screen that only passes its variable ids
 * on.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityWithdrawalRecordBinding extends PageBinding {
    protected ActivityWithdrawalRecordBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }
}

/*
 * Base class for the VIP times dialog binding. It keeps the confirm and close buttons as final
 * public View fields, set once in the constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class DialogVipTimesBinding extends BaseBinding {
    public final View btnConfirm;
    public final View btnClose;

    protected DialogVipTimesBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        btnConfirm = v(R.id.btnConfirm);
        btnClose = v(R.id.btnClose);
    }
}

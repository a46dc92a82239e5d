/*
 * Abstract base for the Peascod help dialog binding. It exposes btnClose, taken from v(...) with
 * R.id.btnClose, as a public final field.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class ShowPeascodHelpDialogBinding extends BaseBinding {
    public final View btnClose;

    protected ShowPeascodHelpDialogBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        btnClose = v(R.id.btnClose);
    }
}

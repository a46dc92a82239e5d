/*
 * Base class for the task video hint dialog binding. It exposes the get-material, confirm and
 * close buttons as final public View fields, with no bind or click logic at this level.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class DialogTaskVideoHintBinding extends BaseBinding {
    public final View btnGetMaterial;
    public final View btnConfirm;
    public final View btnClose;

    protected DialogTaskVideoHintBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        btnGetMaterial = v(R.id.btnGetMaterial);
        btnConfirm = v(R.id.btnConfirm);
        btnClose = v(R.id.btnClose);
    }
}

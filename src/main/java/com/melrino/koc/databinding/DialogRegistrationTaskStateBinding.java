/*
 * Base class for the registration task state dialog binding. The question, confirm and close
 * buttons are final public View fields set in the constructor, and there is no bind or click logic
 * at this level.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class DialogRegistrationTaskStateBinding extends BaseBinding {
    public final View btnQuestion;
    public final View btnConfirm;
    public final View btnClose;

    protected DialogRegistrationTaskStateBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        btnQuestion = v(R.id.btnQuestion);
        btnConfirm = v(R.id.btnConfirm);
        btnClose = v(R.id.btnClose);
    }
}

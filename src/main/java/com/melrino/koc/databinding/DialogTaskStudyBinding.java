/*
 * Base class for the task study dialog binding. It holds only its confirm button as a final public
 * field and forwards the subclass's variable ids.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class DialogTaskStudyBinding extends BaseBinding {
    public final View btnConfirm;

    protected DialogTaskStudyBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        btnConfirm = v(R.id.btnConfirm);
    }
}

/*
 * Base class for the task video link input dialog binding. etVideoLink is typed as an EditText, so
 * its text is reachable without a cast. The question, confirm and close buttons are plain View
 * fields, and all four are final public fields set in the constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class DialogTaskVideoLinkInputBinding extends BaseBinding {
    public final EditText etVideoLink;
    public final View btnQuestion;
    public final View btnConfirm;
    public final View btnClose;

    protected DialogTaskVideoLinkInputBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        etVideoLink = v(R.id.etVideoLink);
        btnQuestion = v(R.id.btnQuestion);
        btnConfirm = v(R.id.btnConfirm);
        btnClose = v(R.id.btnClose);
    }
}

/*
 * Base class for the CDK dialog binding. Five views become final public fields set in the
 * constructor: the input as an EditText, and the title and confirm label as TextView.
 * tvDialogToContact and btnClose are typed only as View, so text calls on tvDialogToContact need a
 * cast.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class DialogCdkBinding extends BaseBinding {
    public final TextView tvDialogTitle;
    public final EditText etDialogInput;
    public final TextView tvDialogConfirm;
    public final View tvDialogToContact;
    public final View btnClose;

    protected DialogCdkBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tvDialogTitle = v(R.id.tvDialogTitle);
        etDialogInput = v(R.id.etDialogInput);
        tvDialogConfirm = v(R.id.tvDialogConfirm);
        tvDialogToContact = v(R.id.tvDialogToContact);
        btnClose = v(R.id.btnClose);
    }
}

/*
 * Abstract base for the recommend dialog binding. It exposes three plain views, tvDialogConfirm,
 * btnContact and btnClose, as public final fields filled from v(...) by id.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class ShowRecommendDialogBinding extends BaseBinding {
    public final View tvDialogConfirm;
    public final View btnContact;
    public final View btnClose;

    protected ShowRecommendDialogBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tvDialogConfirm = v(R.id.tvDialogConfirm);
        btnContact = v(R.id.btnContact);
        btnClose = v(R.id.btnClose);
    }
}

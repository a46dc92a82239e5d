/*
 * Sends the VIP dialog's confirm and cancel clicks to the VipDialog.ClickProxy held under
 * BR.vipDialogClick, its only variable.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.dialog.VipDialog;

public class DialogVipBindingImpl extends BaseBinding {
    public DialogVipBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.vipDialogClick);
        clicks(v(R.id.vipDialogConfirm), v(R.id.vipDialogCancel));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        VipDialog.ClickProxy click = var(BR.vipDialogClick);
        if (click == null) return;
        // Id 0 confirms and any other id cancels. With no proxy set, the click is ignored.
        if (sourceId == 0) click.confirm();
        else click.cancel();
    }
}

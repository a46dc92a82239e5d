/*
 * Shows a two-button dialog's message. It routes the confirm and cancel clicks to the
 * DoubleFunctionDialog.ClickProxy held under BR.doubleClick.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.dialog.DoubleFunctionDialog;

public class DialogdoublefunctionBindingImpl extends BaseBinding {
    public DialogdoublefunctionBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.doubleViewModel, BR.doubleClick);
        clicks(v(R.id.doubleConfirm), v(R.id.doubleCancel));
    }

    @Override
    protected void bind() {
        // BR.doubleViewModel holds a plain String here. It goes to doubleMessage with no null
        // check, so an unset value shows as empty text.
        this.<TextView>v(R.id.doubleMessage).setText(this.<String>var(BR.doubleViewModel));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        DoubleFunctionDialog.ClickProxy click = var(BR.doubleClick);
        if (click == null) return;
        // Id 0 confirms and any other id cancels. A click with no proxy set is ignored.
        if (sourceId == 0) click.confirm();
        else click.cancel();
    }
}

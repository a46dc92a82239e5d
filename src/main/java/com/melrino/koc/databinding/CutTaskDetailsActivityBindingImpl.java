/*
 * Shows a cut task's title and details from the view model's cutTaskDetails value and forwards
 * three clicks to CutTaskDetailsActivity.ClickProxy. bind and the click callback read separate
 * variables, BR.cutTaskVM and BR.cutTaskClick, and each guards against its own value being null.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.CutTaskListBean;
import com.melrino.koc.ui.activity.CutTaskDetailsActivity;
import com.melrino.koc.ui.activity.CutTaskDetailsViewModel;

public class CutTaskDetailsActivityBindingImpl extends CutTaskDetailsActivityBinding {
    public CutTaskDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cutTaskVM, BR.cutTaskClick);
        clicks(v(R.id.back), v(R.id.btnCopyPio), v(R.id.btnRegistration));
    }

    @Override
    protected void bind() {
        CutTaskDetailsViewModel vm = var(BR.cutTaskVM);
        if (vm == null) return;
        CutTaskListBean task = obs(0, vm.getCutTaskDetails());
        // Observable slot 0 is read before this second check. With no view model or no task yet,
        // both text views keep their previous text.
        if (task == null) return;
        this.<TextView>v(R.id.tvTitle).setText(task.getTitle());
        this.<TextView>v(R.id.tvDetails).setText(task.getDetails());
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CutTaskDetailsActivity.ClickProxy click = var(BR.cutTaskClick);
        if (click == null) return;
        // The ids follow the order of views in the clicks call. 0 goes back, 1 runs copyPio, and 2
        // or any other id runs registrationTask.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.copyPio();
        else click.registrationTask();
    }
}

/*
 * Task video screen binding: shows the current sub-task's title from the view model and sends
 * clicks on the back view to the screen's click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.TaskChildBean;
import com.melrino.koc.ui.activity.TaskVideoActivity;
import com.melrino.koc.ui.activity.TaskVideoViewModel;

public class TaskVideoActivityBindingImpl extends TaskVideoActivityBinding {
    public TaskVideoActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.taskVideoVM, BR.taskVideoClick);
        clicks(v(R.id.back));
    }

    @Override
    protected void bind() {
        TaskVideoViewModel vm = var(BR.taskVideoVM);
        if (vm == null) return;
        // Slot 0 of obs holds the view model's task child; a null child leaves the title
        // untouched.
        TaskChildBean child = obs(0, vm.getTaskChildResult());
        if (child != null) this.<TextView>v(R.id.tvTitle).setText(child.getTitle());
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not read, so every click that reaches here calls back.
        TaskVideoActivity.ClickProxy click = var(BR.taskVideoClick);
        if (click != null) click.back();
    }
}

/*
 * Binds the task details screen. It attaches a ListAdapter of HomeTaskImageStates to the
 * RecyclerView, shows the screen and task titles, and submits the image list when it changes. The
 * back and go views are forwarded to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.HomeTaskImageStates;
import com.melrino.koc.base.HomeTaskState;
import com.melrino.koc.ui.activity.TaskDetailsActivity;
import com.melrino.koc.ui.activity.TaskDetailsStates;
import java.util.List;

public class ActivityTaskDetailsBindingImpl extends BaseBinding {
    public ActivityTaskDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.taskDetailsStates, BR.taskDetailsAdapter, BR.taskDetailsClick);
        clicks(v(R.id.back), v(R.id.btnGo));
    }

    @Override
    protected void bind() {
        TaskDetailsStates states = var(BR.taskDetailsStates);
        ListAdapter<HomeTaskImageStates, ?> adapter = var(BR.taskDetailsAdapter);
        // Both the states object and the adapter are required; if either is missing, nothing on
        // the screen is bound.
        if (states == null || adapter == null) return;
        RecyclerView list = v(R.id.recyclerView);
        // The adapter is attached only when it differs, so rebinding does not reattach the same
        // adapter.
        if (list.getAdapter() != adapter) list.setAdapter(adapter);
        this.<TextView>v(R.id.tvTitle).setText(obs(0, states.getTitle()));
        HomeTaskState task = obs(1, states.getTaskDetails());
        if (task != null) this.<TextView>v(R.id.tvTaskTitle).setText(task.getTitle());
        List<HomeTaskImageStates> images = obs(2, states.getSubmit());
        // The list is submitted only when slot 2 is reported changed, so other rebinds do not
        // resubmit it. A null list passed to ListAdapter.submitList empties the list.
        if (changed(2)) adapter.submitList(images);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        TaskDetailsActivity.ClickProxy click = var(BR.taskDetailsClick);
        if (click == null) return;
        // Id 0 is back; any other id, which is btnGo, calls gotoTikTok.
        if (sourceId == 0) click.back();
        else click.gotoTikTok();
    }
}

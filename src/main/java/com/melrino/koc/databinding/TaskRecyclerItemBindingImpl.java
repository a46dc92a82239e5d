/*
 * Binds one task row: the bean's title is shown behind a marker, ▼ when the task is open and ▶
 * when it is closed, so an open task "Intro" reads "▼ Intro".
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.TaskBean;

public class TaskRecyclerItemBindingImpl extends BaseBinding {
    public TaskRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.bean);
    }

    @Override
    protected void bind() {
        TaskBean item = var(BR.bean);
        if (item == null) return;
        this.<TextView>v(R.id.tvTitle).setText((item.isOpen() ? "▼ " : "▶ ") + item.getTitle());
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class TaskVideoPublishActivityBindingImpl extends TaskVideoPublishActivityBinding {
    public TaskVideoPublishActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.taskPublishVM, BR.publishClick);
    }
}

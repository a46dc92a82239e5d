/*
 * Abstract base for the task fragment binding. It exposes consultButton as a public final field
 * taken from v(...) by id.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class TaskFragmentBinding extends BaseBinding {
    public final View consultButton;

    protected TaskFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        consultButton = v(R.id.consultButton);
    }
}

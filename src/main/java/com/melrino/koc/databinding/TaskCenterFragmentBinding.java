/*
 * Abstract base for the task center fragment binding. It exposes btnQuestion and the RecyclerView
 * as public final fields, assigned from v(...) after the variable ids reach BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;

public abstract class TaskCenterFragmentBinding extends BaseBinding {
    public final View btnQuestion;
    public final RecyclerView recyclerView;

    protected TaskCenterFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        btnQuestion = v(R.id.btnQuestion);
        recyclerView = v(R.id.recyclerView);
    }
}

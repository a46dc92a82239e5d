/*
 * Lays out a tool menu as a three-column grid. bind waits until both ToolStates and the adapter
 * are set, installs the grid and adapter once, and then pushes the menu list read from slot 0.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.ui.fragment.ToolStates;

public class FragmentToolBindingImpl extends BaseBinding {
    public FragmentToolBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.toolStates, BR.adapter);
    }

    @Override
    protected void bind() {
        ToolStates states = var(BR.toolStates);
        BaseDataBindingAdapter adapter = var(BR.adapter);
        if (states == null || adapter == null) return;
        RecyclerView list = v(R.id.recyclerView);
        if (list.getAdapter() != adapter) {
            // The grid manager is created only together with a new adapter, so rebinds keep the
            // current layout.
            list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
            list.setAdapter(adapter);
        }
        // The menu is submitted on every bind pass, not only on a pass where slot 0 changed.
        adapter.submitList(obs(0, states.getMenu()));
    }
}

/*
 * Abstract base for the short video fragment binding. It extends PageBinding rather than
 * BaseBinding and exposes the RecyclerView taken from v(...).
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;

public abstract class ShortVideoFragmentBinding extends PageBinding {
    public final RecyclerView recyclerView;

    protected ShortVideoFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        recyclerView = v(R.id.recyclerView);
    }
}

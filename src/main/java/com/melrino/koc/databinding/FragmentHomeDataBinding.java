/*
 * Abstract paged-list binding for home data, built on PageBinding, that exposes a task entry view
 * and a RecyclerView as public fields assigned in the constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;

public abstract class FragmentHomeDataBinding extends PageBinding {
    public final View myTaskEntry;
    public final RecyclerView recyclerView;

    protected FragmentHomeDataBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        myTaskEntry = v(R.id.myTaskEntry);
        recyclerView = v(R.id.recyclerView);
    }
}

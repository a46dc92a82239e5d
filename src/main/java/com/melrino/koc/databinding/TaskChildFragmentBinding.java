/*
 * Abstract base for the task child fragment binding with four public final fields: plain views a
 * and d, a SmartRefreshLayout c and a RecyclerView b. Each is assigned from v(...) with the id of
 * the same name.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TaskChildFragmentBinding extends BaseBinding {
    public final View a;
    public final View d;
    public final SmartRefreshLayout c;
    public final RecyclerView b;

    protected TaskChildFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        a = v(R.id.a);
        d = v(R.id.d);
        c = v(R.id.c);
        b = v(R.id.b);
    }
}

/*
 * Abstract binding for a help center child page that exposes its SmartRefreshLayout and
 * RecyclerView as public fields, assigned in the constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HelpCenterChildFragmentBinding extends BaseBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected HelpCenterChildFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        refreshLayout = v(R.id.refreshLayout);
        recyclerView = v(R.id.recyclerView);
    }
}

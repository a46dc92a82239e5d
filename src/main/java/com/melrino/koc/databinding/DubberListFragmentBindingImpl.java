/*
 * Wires the dubber list. bind attaches the adapter held under BR.dubberListAdapter to the list,
 * hands the refresh and load-more listeners to the SmartRefreshLayout through pageListeners, and
 * then passes the view model to pageList with slot 0.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DubberListFragmentBindingImpl extends BaseBinding {
    public DubberListFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.dubberListVM, BR.dubberListAdapter, BR.dubberListRefresh, BR.dubberListLoadMore);
    }

    @Override
    protected void bind() {
        RecyclerView list = v(R.id.list);
        SmartRefreshLayout refresh = v(R.id.refresh);
        // The adapter is replaced only when it is a different object. Each RecyclerView.setAdapter
        // call drops the current rows and rebuilds them from the adapter.
        if (list.getAdapter() != var(BR.dubberListAdapter)) list.setAdapter(var(BR.dubberListAdapter));
        pageListeners(refresh, var(BR.dubberListRefresh), var(BR.dubberListLoadMore));
        pageList(list, refresh, var(BR.dubberListVM), 0);
    }
}

// Base of the paged-list bindings: refresh and load-more reach their listeners, the list reaches its adapter, the layout finishes from the view model's states.
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;
import com.melrino.koc.base.BasePageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.util.List;

public abstract class PageBinding extends BaseBinding {
    protected PageBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
    }

    /**
     * Attaches the adapter only when it is a RecyclerView.Adapter that is not already on the view,
     * and then pushes the items to it. A null item list stops after the adapter step. Within this
     * method, only the two adapter types checked below receive items, and any other adapter gets
     * none.
     */
    static void submit(RecyclerView view, Object adapter, List<?> items) {
        if (adapter instanceof RecyclerView.Adapter && view.getAdapter() != adapter) view.setAdapter((RecyclerView.Adapter<?>) adapter);
        if (items == null) return;
        if (adapter instanceof com.melrino.koc.base.BaseDataBindingAdapter) ((com.melrino.koc.base.BaseDataBindingAdapter) adapter).submitList(items);
        else if (adapter instanceof com.melrino.koc.adapter.TeamFriendsAdapter) ((com.melrino.koc.adapter.TeamFriendsAdapter) adapter).setList((List) items);
    }

    /**
     * Installs the refresh and load-more listeners on every call, even without a view model. It
     * then syncs the list and the refresh layout's states from four observed values held in slots
     * 0 to 3.
     */
    protected final void bindPage(BasePageViewModel<?> vm, Object adapter, OnRefreshListener refresh, OnLoadMoreListener loadMore) {
        SmartRefreshLayout layout = v(R.id.refreshLayout);
        // The wrappers accept null listeners, so a pull while none is set simply does nothing.
        layout.setOnRefreshListener(l -> { if (refresh != null) refresh.onRefresh(layout); });
        layout.setOnLoadMoreListener(l -> { if (loadMore != null) loadMore.onLoadMore(layout); });
        if (vm == null) return;
        List<?> items = obs(0, vm.getListData());
        // The list is resubmitted only when slot 0 reports a change, not on every rebind.
        if (changed(0)) submit(v(R.id.recyclerView), adapter, items);
        // Finishing needs both a TRUE value and a changed slot, so a rebind that repeats the same
        // TRUE does not finish again. A null or FALSE value never finishes.
        if (Boolean.TRUE.equals(obs(1, vm.getFinishRefresh())) && changed(1)) layout.finishRefresh();
        if (Boolean.TRUE.equals(obs(2, vm.getFinishLoadMore())) && changed(2)) layout.finishLoadMore();
        // This is set on every bind, and a null value counts as false.
        layout.setNoMoreData(Boolean.TRUE.equals(obs(3, vm.getNoMoreData())));
    }
}

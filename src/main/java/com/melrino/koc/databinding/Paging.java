// Binds a paged list view model to its list, adapter and refresh layout: items go to the adapter, refresh and load-more finish.
package com.melrino.koc.databinding;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melrino.koc.base.BasePageViewModel;

import java.util.ArrayList;

import refresh.RefreshLayout;

final class Paging {
    private Paging() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void bind(BaseBinding binding, int slot, BasePageViewModel<?> vm, RecyclerView list, ListAdapter adapter, RefreshLayout layout) {
        boolean swapped = adapter != null && list.getAdapter() != adapter;
        if (swapped) list.setAdapter(adapter);
        if (vm == null) return;
        ArrayList items = binding.obs(slot, vm.getListData());
        boolean refreshed = Boolean.TRUE.equals(binding.obs(slot + 1, vm.getFinishRefresh()));
        boolean loaded = Boolean.TRUE.equals(binding.obs(slot + 2, vm.getFinishLoadMore()));
        boolean noMore = Boolean.TRUE.equals(binding.obs(slot + 3, vm.getNoMoreData()));
        if (adapter != null && (swapped || binding.changed(slot))) adapter.submitList(items);
        if (layout == null) return;
        if (refreshed && binding.changed(slot + 1)) layout.finishRefresh();
        if (loaded && binding.changed(slot + 2)) layout.finishLoadMore();
        if (binding.changed(slot + 3)) layout.setNoMoreData(noMore);
    }
}

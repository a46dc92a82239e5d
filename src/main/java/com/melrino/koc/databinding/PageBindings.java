// Shows a paged view model in its list and ends the refresh layout's refresh or load-more when a page has arrived.
package com.melrino.koc.databinding;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melrino.koc.base.BasePageViewModel;

import com.melrino.koc.helperservice.PageRefreshLayout;
import java.util.List;

final class PageBindings {
    private PageBindings() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void bind(BaseBinding b, BasePageViewModel<?> vm, RecyclerView list, PageRefreshLayout layout) {
        if (vm == null) return;
        List<?> items = b.obs(0, vm.getListData());
        boolean refreshed = Boolean.TRUE.equals(b.obs(1, vm.getFinishRefresh()));
        boolean loaded = Boolean.TRUE.equals(b.obs(2, vm.getFinishLoadMore()));
        boolean noMore = Boolean.TRUE.equals(b.obs(3, vm.getNoMoreData()));
        if (b.changed(0) && list.getAdapter() instanceof ListAdapter) ((ListAdapter) list.getAdapter()).submitList((List) items);
        if (b.changed(1) && refreshed) layout.finishRefresh();
        if (b.changed(2) && loaded) layout.finishLoadMore();
        layout.setNoMoreData(noMore);
    }
}

package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import refresh.RefreshLayout;

public class ShortVideoFragmentBindingImpl extends ShortVideoFragmentBinding {
    public ShortVideoFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.shortVideoVM, BR.shortVideoAdapter, BR.refresh, BR.loadMore);
    }

    @Override
    protected void bind() {
        listener.OnRefreshListener refresh = var(BR.refresh);
        listener.LoadMoreListener loadMore = var(BR.loadMore);
        bindPage(var(BR.shortVideoVM), var(BR.shortVideoAdapter),
                layout -> { if (refresh != null) refresh.onRefresh((RefreshLayout) layout); },
                layout -> { if (loadMore != null) loadMore.onLoadMore((RefreshLayout) layout); });
    }
}

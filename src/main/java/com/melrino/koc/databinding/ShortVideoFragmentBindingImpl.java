/*
 * Binds the short video list page by passing the view model, the adapter and two wrapping
 * listeners to bindPage.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ShortVideoFragmentBindingImpl extends ShortVideoFragmentBinding {
    public ShortVideoFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.shortVideoVM, BR.shortVideoAdapter, BR.refresh, BR.loadMore);
    }

    @Override
    protected void bind() {
        // Both listener variables are read once per bind and captured by the lambdas. The lambdas
        // check for null, so bindPage gets non-null listeners even before either variable is set.
        // Each later bind passes fresh lambdas.
        OnRefreshListener refresh = var(BR.refresh);
        OnLoadMoreListener loadMore = var(BR.loadMore);
        bindPage(var(BR.shortVideoVM), var(BR.shortVideoAdapter),
                layout -> { if (refresh != null) refresh.onRefresh(layout); },
                layout -> { if (loadMore != null) loadMore.onLoadMore(layout); });
    }
}

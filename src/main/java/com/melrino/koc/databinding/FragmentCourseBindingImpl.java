package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import refresh.RefreshLayout;

public class FragmentCourseBindingImpl extends PageBinding {
    public FragmentCourseBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.courseRequest, BR.courseAdapter, BR.refresh, BR.loadMore);
    }

    @Override
    protected void bind() {
        listener.OnRefreshListener refresh = var(BR.refresh);
        listener.LoadMoreListener loadMore = var(BR.loadMore);
        bindPage(var(BR.courseRequest), var(BR.courseAdapter),
                layout -> { if (refresh != null) refresh.onRefresh((RefreshLayout) layout); },
                layout -> { if (loadMore != null) loadMore.onLoadMore((RefreshLayout) layout); });
    }
}

/*
 * Binds the Syj category list page. It connects the RecyclerView and SmartRefreshLayout to the
 * adapter, the two listener variables and the view model through pageListeners and pageList.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SyjCategoryFragmentBindingImpl extends BaseBinding {
    public SyjCategoryFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.syjCategoryFVM, BR.homeFragmentAdapter, BR.homeFragmentDataGoodsRefresh, BR.homeFragmentDataGoodsLoadMore);
    }

    @Override
    protected void bind() {
        RecyclerView list = v(R.id.list);
        SmartRefreshLayout refresh = v(R.id.refresh);
        // The adapter is set only when it differs from the current one, so rebinding with the same
        // adapter avoids a repeated setAdapter call.
        if (list.getAdapter() != var(BR.homeFragmentAdapter)) list.setAdapter(var(BR.homeFragmentAdapter));
        pageListeners(refresh, var(BR.homeFragmentDataGoodsRefresh), var(BR.homeFragmentDataGoodsLoadMore));
        pageList(list, refresh, var(BR.syjCategoryFVM), 0);
    }
}

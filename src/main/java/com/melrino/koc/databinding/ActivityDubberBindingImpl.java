/*
 * Binds the dubber list screen. bind() sets the tab and list adapters and wires refresh and
 * load-more. It then fills the title, the tabs and the paged list from the request, using slot
 * numbers 0, 1 and 2.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.DubberActivity;
import com.melrino.koc.ui.activity.DubberRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityDubberBindingImpl extends BaseBinding {
    public ActivityDubberBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.dubberRequest, BR.dubberClick, BR.dubberTapAdapter, BR.adapter, BR.dubberDataGoodsRefresh, BR.dubberDataGoodsLoadMore);
        clicks(v(R.id.back));
    }

    @Override
    protected void bind() {
        RecyclerView tabs = v(R.id.tabs);
        RecyclerView list = v(R.id.list);
        SmartRefreshLayout refresh = v(R.id.refresh);
        // Compared by identity, so a rebind leaves an unchanged adapter alone instead of setting
        // it again.
        if (tabs.getAdapter() != var(BR.dubberTapAdapter)) tabs.setAdapter(var(BR.dubberTapAdapter));
        if (list.getAdapter() != var(BR.adapter)) list.setAdapter(var(BR.adapter));
        // Listeners are wired before the request check, so they are set even with no request.
        pageListeners(refresh, var(BR.dubberDataGoodsRefresh), var(BR.dubberDataGoodsLoadMore));
        DubberRequest request = var(BR.dubberRequest);
        // Without a request, the title, tabs and list keep their earlier content.
        if (request == null) return;
        this.<TextView>v(R.id.title).setText(obs(0, request.getTitle()));
        submit(tabs, obs(1, request.getTopSubmit()));
        pageList(list, refresh, request, 2);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        DubberActivity.ClickProxy click = var(BR.dubberClick);
        if (click != null) click.back();
    }
}

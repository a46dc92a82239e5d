/*
 * Binds the task details screen. The observed details fill the title, shop and link texts and
 * three lists, and the observed works list fills a fourth. Each list's adapter comes from its own
 * variable and is attached during bind, and ten clicks go to the click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.CloudCutTaskDetailsBean;
import com.melrino.koc.ui.cloudcut.CloudCutTaskDetailsActivity;
import com.melrino.koc.ui.cloudcut.CloudCutTaskDetailsViewModel;
import java.util.List;

public class CloudCutTaskDetailsActivityBindingImpl extends CloudCutTaskDetailsActivityBinding {
    public CloudCutTaskDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutTaskDetailsVM, BR.detailsItemAdapter, BR.taskLimitAdapter, BR.taskRewardAdapter, BR.taskWorksAdapter, BR.bindClick);
        // Click ids follow this order from 0 to 9; ids 1 to 4 are the four copy targets.
        clicks(v(R.id.back), v(R.id.copyShopName), v(R.id.copyCommodityUrl), v(R.id.copyPan), v(R.id.copyTags),
                v(R.id.copyLinkToDY), v(R.id.share), v(R.id.submitTask), v(R.id.toBaiDuDisk), v(R.id.toMyCard));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void bind() {
        CloudCutTaskDetailsViewModel vm = var(BR.cloudCutTaskDetailsVM);
        if (vm == null) return;
        CloudCutTaskDetailsBean details = obs(0, vm.getTaskDetails());
        List works = obs(1, vm.getWorksList());
        // All four adapters are attached on every bind, even while the details are still null.
        ListAdapter items = list(R.id.itemList, BR.detailsItemAdapter), limits = list(R.id.limitList, BR.taskLimitAdapter);
        ListAdapter rewards = list(R.id.rewardList, BR.taskRewardAdapter), worksAdapter = list(R.id.worksList, BR.taskWorksAdapter);
        if (details != null) {
            ((TextView) v(R.id.title)).setText(details.getTitle());
            ((TextView) v(R.id.shopName)).setText(details.getShopName());
            ((TextView) v(R.id.commodityUrl)).setText(details.getCommodityUrl());
            // Each list is filled only when its adapter variable is set.
            if (items != null) items.submitList(details.getItems());
            if (limits != null) limits.submitList(details.getPeopleConf());
            if (rewards != null) rewards.submitList(details.getCommissionConf());
        }
        // The works list is submitted even when the details are null, and a null works value
        // clears that list.
        if (worksAdapter != null) worksAdapter.submitList(works);
    }

    /**
     * Returns the adapter stored under varId and attaches it only when it differs, because
     * setAdapter resets the view's recycled items; a null variable detaches any adapter.
     */
    private ListAdapter<?, ?> list(int viewId, int varId) {
        ListAdapter<?, ?> adapter = var(varId);
        RecyclerView view = v(viewId);
        if (view.getAdapter() != adapter) view.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CloudCutTaskDetailsActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        switch (sourceId) {
            case 0: click.back(); break;
            // Copy ids 1 to 4 map to copyContent types 0 to 3; for example, copyPan at id 3 gives
            // 2.
            case 1: case 2: case 3: case 4: click.copyContent(sourceId - 1); break;
            case 5: click.copyLinkToDY(); break;
            case 6: click.share(); break;
            case 7: click.submitTask(); break;
            case 8: click.toBaiDuDisk(); break;
            // Id 9, and any other value, falls through to toMyCard.
            default: click.toMyCard();
        }
    }
}

/*
 * Binds the short video details screen. bind() reads the task details, the works list and the
 * selected image into slots 0, 1 and 2, and each slot updates its own part of the screen. The show
 * helper pairs a RecyclerView with an adapter variable. Eight views are registered for clicks, and
 * each is routed to a ClickProxy method by its position in that call.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.CloudCutTaskDetailsWorksBean;
import com.melrino.koc.base.ShortVideoDetailsTaskBean;
import com.melrino.koc.ui.activity.ShortVideoDetailsActivity;
import com.melrino.koc.ui.activity.ShortVideoDetailsViewModel;
import java.util.List;

public class ShortVideoDetailsActivityBindingImpl extends ShortVideoDetailsActivityBinding {
    public ShortVideoDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.shortVideoDetailsVM, BR.detailsItemAdapter, BR.taskLimitAdapter, BR.taskRewardAdapter, BR.taskWorksAdapter, BR.picAdapter, BR.bindClick);
        clicks(v(R.id.back), v(R.id.btnProduct), v(R.id.btnTips), v(R.id.btnHelp), v(R.id.btnCopy), v(R.id.btnDisk), v(R.id.btnSubmit), bigImage);
    }

    /**
     * Puts the ListAdapter held in variable adapter on the RecyclerView with id list, then submits
     * items to it. A null adapter variable leaves that list untouched. The raw ListAdapter and
     * List types are why the warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void show(int list, int adapter, List items) {
        ListAdapter listAdapter = var(adapter);
        if (listAdapter == null) return;
        this.<RecyclerView>v(list).setAdapter(listAdapter);
        listAdapter.submitList(items);
    }

    @Override
    protected void bind() {
        ShortVideoDetailsViewModel vm = var(BR.shortVideoDetailsVM);
        if (vm == null) return;
        ShortVideoDetailsTaskBean task = obs(0, vm.getTaskDetails());
        List<CloudCutTaskDetailsWorksBean> works = obs(1, vm.getTaskWorks());
        String image = obs(2, vm.getSelectImg());
        // Each slot is handled only when its own changed flag is set, so a new works list or image
        // does not rebuild the title, items or pictures.
        if (changed(0) && task != null) {
            this.<TextView>v(R.id.tvTitle).setText(task.getTitle());
            show(R.id.rvItems, BR.detailsItemAdapter, task.getItems());
            show(R.id.rvPics, BR.picAdapter, task.getImages());
        }
        if (changed(1)) show(R.id.rvWorks, BR.taskWorksAdapter, works);
        if (changed(2)) Images.show((ImageView) bigImage, image);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        ShortVideoDetailsActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        switch (sourceId) {
            case 0: click.back(); break;
            // Positions 1 and 2, btnProduct and btnTips, both open the tips dialog, with arguments
            // 1 and 2.
            case 1: click.toTipsDialog(1); break;
            case 2: click.toTipsDialog(2); break;
            case 3: click.toQuestionHelp(); break;
            case 4: click.copyContent(2); break;
            case 5: click.toBaiDuDisk(); break;
            case 6: click.submitTask(); break;
            // Position 7, bigImage, falls to this default branch.
            default: click.lookImageCancel();
        }
    }
}

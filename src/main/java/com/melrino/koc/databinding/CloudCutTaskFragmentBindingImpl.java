/*
 * Binds the task fragment. It sets a horizontal list's adapter from a variable, builds a tab pager
 * from the observed fragment data when that data changes, moves the pager to the observed index,
 * and forwards four clicks. Both view model values are LiveData.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.bind.TabPagersKt;
import com.melrino.koc.ui.cloudcut.CloudCutTaskChildFragment;
import com.melrino.koc.ui.cloudcut.CloudCutTaskFViewModel;
import com.melrino.koc.ui.cloudcut.CloudCutTaskFragment;
import com.melrino.koc.ui.cloudcut.CloudCutTaskFragmentData;

public class CloudCutTaskFragmentBindingImpl extends CloudCutTaskFragmentBinding {
    public CloudCutTaskFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutTaskFVM, BR.bindClick, BR.taskListAdapter);
        clicks(v(R.id.ccTaskDetails), v(R.id.ccConsult), v(R.id.ccAccount), v(R.id.ccQuestion));
        c.setLayoutManager(new LinearLayoutManager(root.getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    protected void bind() {
        RecyclerView.Adapter<?> adapter = var(BR.taskListAdapter);
        // The adapter is attached before the view model check and only when it differs, so the
        // list is wired even without a view model.
        if (adapter != null && c.getAdapter() != adapter) c.setAdapter(adapter);
        CloudCutTaskFViewModel vm = var(BR.cloudCutTaskFVM);
        if (vm == null) return;
        ViewPager2 pager = v(R.id.ccPager);
        CloudCutTaskFragmentData data = live(0, vm.getFragmentData());
        // The tab pager is rebuilt only when the fragment data slot changed, so an index change
        // alone does not recreate the tabs.
        if (changed(0) && data != null) {
            TabPagersKt.attachTabPager(v(R.id.ccMagic), pager, data.getFragment(), data.getAdapter(), data.getList().size(),
                i -> CloudCutTaskChildFragment.getInstance(data.getList().get(i).getId()));
        }
        Integer index = live(1, vm.getViewpagerIndex());
        // The index is applied only once the pager has an adapter, and it is reapplied on every
        // rebind.
        if (index != null && pager.getAdapter() != null) pager.setCurrentItem(index);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CloudCutTaskFragment.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        if (sourceId == 0) click.toTaskDetails();
        else if (sourceId == 1) click.toConsult(1);
        else if (sourceId == 2) click.toMyAccount();
        else click.toQuestionHelp();
    }
}

/*
 * Binds the task fragment's tab pager. bind() reads the task data and the page index through
 * live(...) into slots 0 and 1. A change in slot 0 builds a new CommonNavigator for the indicator
 * and a new FragmentStateAdapter for the pager, then links the two. A change in slot 1 moves the
 * pager to the given page.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.bind.MagicIndicatorsKt;
import com.melrino.koc.ui.fragment.HomeTaskViewModel;
import com.melrino.koc.ui.fragment.MainTaskData;
import com.melrino.koc.ui.fragment.TaskChildFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TaskFragmentBindingImpl extends TaskFragmentBinding {
    /**
     * These initialisers run after super returns and before the rest of the constructor body, so
     * v(...) is called only once the base constructor has finished.
     */
    private final MagicIndicator indicator = v(R.id.magicIndicator);
    private final ViewPager2 pager = v(R.id.viewPager);

    public TaskFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.mainTaskVM);
    }

    @Override
    protected void bind() {
        HomeTaskViewModel vm = var(BR.mainTaskVM);
        if (vm == null) return;
        MainTaskData data = live(0, vm.getTaskFragmentData());
        Integer index = live(1, vm.getViewpagerIndex());
        if (changed(0) && data != null) {
            CommonNavigator navigator = new CommonNavigator(getRoot().getContext());
            navigator.setAdapter(data.getAdapter());
            indicator.setNavigator(navigator);
            pager.setAdapter(new FragmentStateAdapter(data.getFragment()) {
                @Override
                public Fragment createFragment(int position) {
                    // Each page is a TaskChildFragment built from the id of the list entry at that
                    // position. The list is read on every call, so it must keep the size that
                    // getItemCount reported.
                    return TaskChildFragment.newInstance(data.getList().get(position).getId());
                }

                @Override
                public int getItemCount() {
                    return data.getList().size();
                }
            });
            MagicIndicatorsKt.bindPagerMagicIndicator(pager, indicator, null);
        }
        // The page index is handled apart from slot 0, so a new index alone moves the pager
        // without rebuilding the navigator or adapter.
        if (changed(1) && index != null) pager.setCurrentItem(index);
    }
}

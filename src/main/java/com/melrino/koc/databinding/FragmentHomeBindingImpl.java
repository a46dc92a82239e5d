/*
 * Fills the home screen from its homeRequest variable. It sizes the top area from an observable
 * height, wires a tab strip to the view pager when the home fragment data arrives, and moves the
 * pager to the selected index.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.bind.TabPagersKt;
import com.melrino.koc.ui.fragment.HomeFragment;
import com.melrino.koc.ui.fragment.HomeFragmentData;
import com.melrino.koc.ui.fragment.HomeRequest;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    public FragmentHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.homeRequest);
    }

    @Override
    protected void bind() {
        HomeRequest vm = var(BR.homeRequest);
        if (vm == null) return;
        v(R.id.homeTop).getLayoutParams().height = obs(0, vm.getTopHeight());
        ViewPager2 pager = v(R.id.viewPagerHome);
        HomeFragmentData data = live(1, vm.getHomeFragmentData());
        // The tab pager is attached only on a pass where slot 1 reports a change and data is
        // present, so a rebind caused by the height or index does not rebuild it; each page is
        // made from the list entry at its position.
        if (changed(1) && data != null) {
            TabPagersKt.attachTabPager(v(R.id.magicHome), pager, data.getFragment(), data.getAdapter(), data.getList().size(),
                i -> HomeFragment.page(data.getList().get(i)));
        }
        Integer index = live(2, vm.getViewpagerIndex());
        // The index is applied only once the pager has an adapter, so an index that is present
        // before attachTabPager has run is not applied in that pass.
        if (index != null && pager.getAdapter() != null) pager.setCurrentItem(index);
    }
}

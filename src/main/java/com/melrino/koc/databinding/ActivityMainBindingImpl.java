/*
 * Binds the main screen's ViewPager and MagicIndicator. It installs the page adapter and the tab
 * navigator adapter when they change, and keeps the indicator's selection in step with the pager.
 * It applies the pager index held in MainActivityStates.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.MainActivityStates;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private final ViewPager pager = v(R.id.viewPager);

    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.mainActivityStates, BR.mainAdapter, BR.mainBmAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes only reach the indicator through this listener, so without it the
                // highlighted tab would not follow the page.
                magicIndicator.onPageSelected(position);
            }
        });
    }

    @Override
    protected void bind() {
        PagerAdapter pages = var(BR.mainAdapter);
        if (pages != null && pager.getAdapter() != pages) {
            // The offscreen limit is set to the page count so every page stays created. For
            // example, 4 pages gives a limit of 4.
            pager.setOffscreenPageLimit(pages.getCount());
            pager.setAdapter(pages);
        }
        CommonNavigatorAdapter tabs = var(BR.mainBmAdapter);
        CommonNavigator navigator = (CommonNavigator) magicIndicator.getNavigator();
        // A new CommonNavigator is built only when none is set or it holds a different adapter.
        // The cast expects any navigator already set to be a CommonNavigator.
        if (tabs != null && (navigator == null || navigator.getAdapter() != tabs)) {
            navigator = new CommonNavigator(getRoot().getContext());
            navigator.setAdapter(tabs);
            magicIndicator.setNavigator(navigator);
        }
        MainActivityStates states = var(BR.mainActivityStates);
        Integer index = states == null ? null : obs(0, states.getPagerIndex());
        // The index is applied only once a page adapter exists. setCurrentItem reports a selection
        // only when the page actually changes, so the indicator is also updated directly to cover
        // an index equal to the current page.
        if (index != null && pages != null) {
            pager.setCurrentItem(index, false);
            magicIndicator.onPageSelected(index);
        }
    }
}

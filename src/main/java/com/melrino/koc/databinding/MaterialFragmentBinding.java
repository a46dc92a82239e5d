/*
 * Abstract base that looks up the tab layout and the ViewPager2 once at construction and exposes
 * them as public final fields. It binds no data itself.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.melrino.koc.R;

public abstract class MaterialFragmentBinding extends BaseBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected MaterialFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tabLayout = v(R.id.tabLayout);
        viewPager = v(R.id.viewPager);
    }
}

/*
 * Abstract base for the resource screen binding. It keeps the back view, a TabLayout and a
 * ViewPager2 as public final fields, each set from v(...) with its R.id after the base constructor
 * stores the variable ids.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.melrino.koc.R;

public abstract class ResourceActivityBinding extends BaseBinding {
    public final View back;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected ResourceActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        back = v(R.id.back);
        tabLayout = v(R.id.tabLayout);
        viewPager = v(R.id.viewPager);
    }
}

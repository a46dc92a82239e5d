/*
 * Abstract binding for a home child page that exposes two views as public fields. Both are
 * assigned in the constructor after the base binding is built.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.melrino.koc.R;

public abstract class HomeChildFragmentBinding extends BaseBinding {
    public final TabLayout a;
    public final ViewPager2 b;

    protected HomeChildFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        a = v(R.id.a);
        b = v(R.id.b);
    }
}

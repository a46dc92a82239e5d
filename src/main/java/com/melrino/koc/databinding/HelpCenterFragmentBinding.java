/*
 * Abstract binding for the help center screen that exposes four views as public fields. Each is
 * assigned in the constructor once the base binding holds the root and the given variable ids.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.melrino.koc.R;

public abstract class HelpCenterFragmentBinding extends BaseBinding {
    public final View a;
    public final View c;
    public final TabLayout b;
    public final ViewPager2 d;

    protected HelpCenterFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        a = v(R.id.a);
        c = v(R.id.c);
        b = v(R.id.b);
        d = v(R.id.d);
    }
}

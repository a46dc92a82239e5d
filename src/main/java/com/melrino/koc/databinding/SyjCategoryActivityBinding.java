/*
 * Abstract base for the Syj category screen binding. It holds a MagicIndicator field a and a
 * ViewPager2 field b, each assigned from v(...) with the id of the same name.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.melrino.koc.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SyjCategoryActivityBinding extends BaseBinding {
    public final MagicIndicator a;
    public final ViewPager2 b;

    protected SyjCategoryActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        a = v(R.id.a);
        b = v(R.id.b);
    }
}

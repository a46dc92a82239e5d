/*
 * Base class for the distribution fragment binding. It holds a MagicIndicator, a ViewPager2 and
 * the moreRank view as final public fields, set once in the constructor after the variable ids go
 * to the base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.melrino.koc.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDistributionBinding extends BaseBinding {
    public final MagicIndicator indicator;
    public final ViewPager2 pager;
    public final View moreRank;

    protected FragmentDistributionBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        indicator = v(R.id.indicator);
        pager = v(R.id.pager);
        moreRank = v(R.id.moreRank);
    }
}

/*
 * Base binding of the WhiteCut screen. The subclass passes in the tab indicator, the included
 * title binding and the pager instead of looking them up. A click proxy field is kept for binding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.melrino.koc.ui.activity.WhiteCutActivity;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WhiteCutActivityBinding extends ViewDataBinding {
    public final MagicIndicator magicWhiteCut;
    public final IncludeBaseTitleBinding includeTitle;
    public final ViewPager2 viewPagerWhiteCut;
    protected WhiteCutActivity.ClickProxy mClickProxy;

    protected WhiteCutActivityBinding(DataBindingComponent component, View root, MagicIndicator magicWhiteCut,
            IncludeBaseTitleBinding includeTitle, ViewPager2 viewPagerWhiteCut) {
        // The 1 is ViewDataBinding's count of observed local fields.
        super(component, root, 1);
        this.magicWhiteCut = magicWhiteCut;
        this.includeTitle = includeTitle;
        this.viewPagerWhiteCut = viewPagerWhiteCut;
    }
}

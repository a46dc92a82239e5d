/*
 * Base class for the creation screen binding. It exposes the tvConfigure and tvAI labels, their
 * companion views and a ViewPager2 as final public fields. These are filled once in the
 * constructor after the subclass's variable ids go to the base.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.melrino.koc.R;

public abstract class CreationActivityBinding extends BaseBinding {
    /**
     * tvConfigure and tvAI are also the first two click sources that the Impl registers.
     */
    public final TextView tvConfigure;
    public final View viewConfigure;
    public final TextView tvAI;
    public final View viewAI;
    public final ViewPager2 viewPager;

    protected CreationActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tvConfigure = v(R.id.tvConfigure);
        viewConfigure = v(R.id.viewConfigure);
        tvAI = v(R.id.tvAI);
        viewAI = v(R.id.viewAI);
        viewPager = v(R.id.viewPager);
    }
}

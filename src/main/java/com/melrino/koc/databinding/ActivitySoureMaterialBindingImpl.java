/*
 * Binds the source material screen. When SoureMaterialStates supplies a new SourceFragmentData, a
 * fresh CommonNavigator over its adapter is built for the MagicIndicator. A FragmentStateAdapter
 * over its list is built for the ViewPager2, and the two are linked through
 * bindPagerMagicIndicator. The back view forwards to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.bind.MagicIndicatorsKt;
import com.melrino.koc.ui.activity.SoureMaterialActivity;
import com.melrino.koc.ui.activity.SoureMaterialStates;
import com.melrino.koc.ui.activity.SourceFragmentData;
import kotlin.Unit;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ActivitySoureMaterialBindingImpl extends BaseBinding {
    /**
     * Field initialisers run after the superclass constructor, so these lookups happen once the
     * base binding is constructed.
     */
    private final MagicIndicator indicator = v(R.id.magicIndicator);
    private final ViewPager2 pager = v(R.id.viewPager);

    public ActivitySoureMaterialBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.soureMaterialStates, BR.soureMaterialClick);
        clicks(v(R.id.back));
    }

    @Override
    protected void bind() {
        SoureMaterialStates states = var(BR.soureMaterialStates);
        if (states == null) return;
        SourceFragmentData data = obs(0, states.getFragmentData());
        // Setup runs only when slot 0 is reported changed and data is non-null. Other rebinds
        // therefore do not replace the navigator and the pager adapter, which would recreate the
        // pages.
        if (!changed(0) || data == null) return;
        // A tapped tab moves the pager to that index. Unit.INSTANCE is returned because the
        // callback is a Kotlin function that returns Unit.
        data.getAdapter().setClickItem(index -> {
            pager.setCurrentItem(index);
            return Unit.INSTANCE;
        });
        CommonNavigator navigator = new CommonNavigator(getRoot().getContext());
        navigator.setAdapter(data.getAdapter());
        indicator.setNavigator(navigator);
        // The pages are built for the activity held in data. Both methods read data.getList() at
        // call time, so the page count and the content follow that list.
        pager.setAdapter(new FragmentStateAdapter(data.getActivity()) {
            @Override
            public Fragment createFragment(int position) {
                // Each position maps to the list entry at the same index, which pageOf turns into
                // a fragment.
                return SoureMaterialActivity.pageOf(data.getList().get(position));
            }

            @Override
            public int getItemCount() {
                return data.getList().size();
            }
        });
        // This is called last, after both the navigator and the pager adapter have been installed.
        MagicIndicatorsKt.bindPagerMagicIndicator(pager, indicator, null);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SoureMaterialActivity.ClickProxy click = var(BR.soureMaterialClick);
        if (click != null) click.back();
    }
}

/*
 * Forwards a tab click to the static onTabClicked handler of one of three navigator adapters,
 * passing the stored position and the clicked view. Kind 0 selects DistributionFragmentTabAdapter,
 * kind 1 selects MoneyDetailTabAdapter and any other value selects TaskFragmentTabAdapter. The
 * target passed at construction must be of the class that its kind selects.
 */
package com.melrino.koc.adapter;

import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public final class TabItemClickListener implements View.OnClickListener {
    // Selects which adapter type handles the click
    public final int kind;
    public final CommonNavigatorAdapter target;
    public final int position;

    public TabItemClickListener(CommonNavigatorAdapter target,
             int position,
             int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                DistributionFragmentTabAdapter.onTabClicked(((DistributionFragmentTabAdapter)this.target), this.position, v);
                break;
            }
            case 1: {
                MoneyDetailTabAdapter.onTabClicked(((MoneyDetailTabAdapter)this.target), this.position, v);
                break;
            }
            // Catches every kind but 0 and 1; for example, kind 2 casts target to
            // TaskFragmentTabAdapter.
            default: {
                TaskFragmentTabAdapter.onTabClicked(((TaskFragmentTabAdapter)this.target), this.position, v);
                break;
            }
        }
    }
}

/*
 * Forwards a tab click to the static onTabClicked handler of one of two navigator adapter classes,
 * chosen by kind. Kind 0 goes to HomeFragmentTabAdapter and every other value goes to
 * SyjCategoryTabAdapter, so target must be an instance of the matching class or the cast throws
 * ClassCastException.
 */
package com.melrino.koc.adapter;

import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public final class CategoryTabClickListener implements View.OnClickListener {
    // Selects which adapter type handles the click
    public final int kind;
    public final CommonNavigatorAdapter target;
    public final int position;

    public CategoryTabClickListener(CommonNavigatorAdapter target,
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
                HomeFragmentTabAdapter.onTabClicked(((HomeFragmentTabAdapter)this.target), this.position, v);
                break;
            }
            // Any kind other than 0 lands here; for example, kind 1 and kind 5 both cast target to
            // SyjCategoryTabAdapter.
            default: {
                SyjCategoryTabAdapter.onTabClicked(((SyjCategoryTabAdapter)this.target), this.position, v);
                break;
            }
        }
    }
}

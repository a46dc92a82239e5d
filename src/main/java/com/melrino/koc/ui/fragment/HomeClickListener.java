/*
 * Sends a click to the help center handler for kind 0, or to the home data view for any other
 * kind, after narrowing the stored BaseFragment to that screen.
 */
package com.melrino.koc.ui.fragment;

import android.view.View;

import com.melrino.koc.base.BaseFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment target;

    public HomeClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HelpCenterFragment.openConsultFromButton((HelpCenterFragment) this.target, view);
                return;
            // Any kind other than 0 needs a HomeFragmentDataView target.
            default:
                ((HomeFragmentDataView) this.target).onViewClick(view);
                return;
        }
    }
}

/*
 * Passes a click to the distribution screen for kind 0, or to the task screen for any other kind,
 * narrowing the stored BaseFragment to match.
 */
package com.melrino.koc.ui.fragment;

import android.view.View;

import com.melrino.koc.base.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment target;

    public FragmentClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DistributionFragment.onViewClick((DistributionFragment) this.target, view);
                return;
            // Calls an instance method on the task fragment instead of a static handler that takes
            // the fragment as an argument.
            default:
                ((TaskFragment) this.target).onConsultClick(view);
                return;
        }
    }
}

/*
 * Forwards LiveData values to one of four fragment handlers chosen by kind, narrowing the stored
 * BaseFragment and casting the value per branch. Three branches expect a RequestResult and one
 * expects a Boolean.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.base.BaseFragment;
import com.melrino.koc.request.RequestResult;

public final class FragmentResultObserver implements Observer {
    public final int kind;
    public final BaseFragment target;

    public FragmentResultObserver(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Calls an instance method on the target rather than a static handler.
            case 0:
                ((ShortVideoFragment) this.target).forwardResult((RequestResult) obj);
                return;
            case 1:
                DistrFragmentDataView.onDistrUpdateResult((DistrFragmentDataView) this.target, (RequestResult) obj);
                return;
            // This branch casts the value to Boolean, so its source must emit Boolean values.
            case 2:
                DistributionFragment.onFlagChanged((DistributionFragment) this.target, (Boolean) obj);
                return;
            // Any kind other than 0 to 2 lands here and needs a HomeFragment target.
            default:
                HomeFragment.onHomeUpdateResult((HomeFragment) this.target, (RequestResult) obj);
                return;
        }
    }
}

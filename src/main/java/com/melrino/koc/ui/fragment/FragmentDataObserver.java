/*
 * Forwards LiveData values to one of three fragment handlers chosen by kind, narrowing both the
 * stored BaseFragment and the value to the types that branch needs.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.base.BaseFragment;
import com.melrino.koc.request.RequestResult;

import kotlin.Pair;

public final class FragmentDataObserver implements Observer {
    public final int kind;
    public final BaseFragment target;

    public FragmentDataObserver(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DistrFragmentDataView.onDistrResult((DistrFragmentDataView) this.target, (RequestResult) obj);
                return;
            // This branch expects a Kotlin Pair instead of a RequestResult; the cast does not
            // check the pair's element types, so those are left to the handler.
            case 1:
                SourceVideoDownloadFragment.onPairChanged((SourceVideoDownloadFragment) this.target, (Pair) obj);
                return;
            // Any kind other than 0 or 1 sends team results here, so the target must be a
            // TeamFragment.
            default:
                TeamFragment.onTeamResult((TeamFragment) this.target, (RequestResult) obj);
                return;
        }
    }
}

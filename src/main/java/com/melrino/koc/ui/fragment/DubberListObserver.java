/*
 * Delivers LiveData values to a dubber list screen, with kind deciding whether each value is
 * treated as a request result or as a list state. The target is already typed as that screen, so
 * only the value cast can fail.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.base.DubberListState;
import com.melrino.koc.request.RequestResult;

public final class DubberListObserver implements Observer {
    public final int kind;
    public final DubberListFragment target;

    public DubberListObserver(DubberListFragment dubberListFragment, int kind) {
        this.kind = kind;
        this.target = dubberListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DubberListFragment.handleResult(this.target, (RequestResult) obj);
                return;
            // Any kind other than 0 expects DubberListState values.
            default:
                DubberListFragment.onDubberListState(this.target, (DubberListState) obj);
                return;
        }
    }
}

/*
 * Forwards LiveData request results to the profile screen, calling the data handler for kind 0 and
 * the data-update handler for any other kind.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class MyFragmentObserver implements Observer {
    public final int kind;
    public final MyFragment target;

    public MyFragmentObserver(MyFragment myFragment, int kind) {
        this.kind = kind;
        this.target = myFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MyFragment.onDataResult(this.target, (RequestResult) obj);
                return;
            // Any kind other than 0 routes to the update handler.
            default:
                MyFragment.onDataUpdateResult(this.target, (RequestResult) obj);
                return;
        }
    }
}

/*
 * Forwards LiveData request results to the profile screen, calling the state handler for kind 0
 * and the state-update handler for any other kind.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class MyFragmentStateObserver implements Observer {
    public final int kind;
    public final MyFragment target;

    public MyFragmentStateObserver(MyFragment myFragment, int kind) {
        this.kind = kind;
        this.target = myFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MyFragment.onStateResult(this.target, (RequestResult) obj);
                return;
            // Any kind other than 0 routes to the state-update handler.
            default:
                MyFragment.onStateUpdateResult(this.target, (RequestResult) obj);
                return;
        }
    }
}

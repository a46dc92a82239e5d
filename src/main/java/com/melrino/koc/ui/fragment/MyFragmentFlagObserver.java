/*
 * Delivers LiveData values to the profile screen, treating them as a Boolean flag for kind 0 and
 * as a request result for any other kind.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class MyFragmentFlagObserver implements Observer {
    public final int kind;
    public final MyFragment target;

    public MyFragmentFlagObserver(MyFragment myFragment, int kind) {
        this.kind = kind;
        this.target = myFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MyFragment.onFlagChanged(this.target, (Boolean) obj);
                return;
            // Any kind other than 0 expects a RequestResult, not a Boolean.
            default:
                MyFragment.onFlagRequestResult(this.target, (RequestResult) obj);
                return;
        }
    }
}

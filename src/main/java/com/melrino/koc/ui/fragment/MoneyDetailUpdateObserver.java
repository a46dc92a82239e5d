/*
 * Forwards LiveData request results to a money detail screen, with kind choosing between the
 * update handler and the list-update handler. The target is already typed as that screen.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class MoneyDetailUpdateObserver implements Observer {
    public final int kind;
    public final MoneyDetailFragment target;

    public MoneyDetailUpdateObserver(MoneyDetailFragment moneyDetailFragment, int kind) {
        this.kind = kind;
        this.target = moneyDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MoneyDetailFragment.onUpdateResult(this.target, (RequestResult) obj);
                return;
            // Any kind other than 0 routes to the list-update handler.
            default:
                MoneyDetailFragment.onUpdateListResult(this.target, (RequestResult) obj);
                return;
        }
    }
}

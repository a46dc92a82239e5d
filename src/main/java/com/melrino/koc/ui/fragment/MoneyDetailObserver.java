/*
 * Forwards LiveData request results to a money detail screen, with kind choosing between the
 * detail handler and the detail-list handler. The target is typed as that screen, so only the
 * value cast can fail.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class MoneyDetailObserver implements Observer {
    public final int kind;
    public final MoneyDetailFragment target;

    public MoneyDetailObserver(MoneyDetailFragment moneyDetailFragment, int kind) {
        this.kind = kind;
        this.target = moneyDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MoneyDetailFragment.onDetailResult(this.target, (RequestResult) obj);
                return;
            // Any kind other than 0 routes to the detail-list handler.
            default:
                MoneyDetailFragment.onDetailListResult(this.target, (RequestResult) obj);
                return;
        }
    }
}

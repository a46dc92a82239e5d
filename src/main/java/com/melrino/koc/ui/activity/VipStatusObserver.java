/*
 * Observer bound to one VipActivity that hands each RequestResult to onVipStatusResult when type
 * is 0, and otherwise to onVipStatusUpdated.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class VipStatusObserver implements Observer {
    public final int type;
    /**
     * Stored with its concrete type, so the RequestResult cast is the only one that can fail.
     */
    public final VipActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                VipActivity.onVipStatusResult(activity, (RequestResult) value);
                break;
            }
            default: {
                VipActivity.onVipStatusUpdated(activity, (RequestResult) value);
                break;
            }
        }
    }

    public VipStatusObserver(VipActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

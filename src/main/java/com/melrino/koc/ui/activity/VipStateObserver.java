/*
 * Observer bound to one VipActivity that forwards each RequestResult to onVipStateResult for type
 * 0, and to onVipStateUpdated for every other type.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class VipStateObserver implements Observer {
    public final int type;
    /**
     * Typed as VipActivity, so no activity cast is needed; only the value cast can throw.
     */
    public final VipActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                VipActivity.onVipStateResult(activity, (RequestResult) value);
                break;
            }
            default: {
                VipActivity.onVipStateUpdated(activity, (RequestResult) value);
                break;
            }
        }
    }

    public VipStateObserver(VipActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

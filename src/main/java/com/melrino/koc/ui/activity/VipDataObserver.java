/*
 * Observer bound to one VipActivity: type 0 sends each RequestResult to onVipDataResult, and any
 * other type sends it to onVipDataUpdated.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class VipDataObserver implements Observer {
    public final int type;
    /**
     * Held as VipActivity, so only the RequestResult cast can fail.
     */
    public final VipActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                VipActivity.onVipDataResult(activity, (RequestResult) value);
                break;
            }
            default: {
                VipActivity.onVipDataUpdated(activity, (RequestResult) value);
                break;
            }
        }
    }

    public VipDataObserver(VipActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

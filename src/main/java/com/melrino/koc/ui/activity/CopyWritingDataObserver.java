/*
 * Observer bound to one CopyWritingActivity. When built with type 0 it sends each RequestResult to
 * onCopyWritingDataResult; with any other type it sends it to onCopyWritingDataUpdated.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class CopyWritingDataObserver implements Observer {
    public final int type;
    /**
     * Held with its concrete type, so only the value cast to RequestResult can fail.
     */
    public final CopyWritingActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                CopyWritingActivity.onCopyWritingDataResult(activity, (RequestResult) value);
                break;
            }
            default: {
                CopyWritingActivity.onCopyWritingDataUpdated(activity, (RequestResult) value);
                break;
            }
        }
    }

    public CopyWritingDataObserver(CopyWritingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

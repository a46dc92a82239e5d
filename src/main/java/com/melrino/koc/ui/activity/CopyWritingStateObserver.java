/*
 * Observer bound to one CopyWritingActivity that hands each RequestResult to
 * onCopyWritingStateResult when type is 0, and otherwise to onCopyWritingStateUpdated.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class CopyWritingStateObserver implements Observer {
    public final int type;
    /**
     * Stored with its concrete type; only the cast of the value to RequestResult can fail.
     */
    public final CopyWritingActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                CopyWritingActivity.onCopyWritingStateResult(activity, (RequestResult) value);
                break;
            }
            default: {
                CopyWritingActivity.onCopyWritingStateUpdated(activity, (RequestResult) value);
                break;
            }
        }
    }

    public CopyWritingStateObserver(CopyWritingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

/*
 * Observer bound to one CopyWritingActivity that passes each RequestResult to onCopyWritingLoaded
 * for type 0, or to onCopyWritingUpdated for every other type.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class CopyWritingObserver implements Observer {
    public final int type;
    /**
     * Typed as CopyWritingActivity, so no activity cast is needed and only the value cast can
     * throw.
     */
    public final CopyWritingActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                CopyWritingActivity.onCopyWritingLoaded(activity, (RequestResult) value);
                break;
            }
            default: {
                CopyWritingActivity.onCopyWritingUpdated(activity, (RequestResult) value);
                break;
            }
        }
    }

    public CopyWritingObserver(CopyWritingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

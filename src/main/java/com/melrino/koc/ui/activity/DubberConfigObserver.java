/*
 * Observes two kinds of LiveData for DubberConfigActivity with one class. Case 0 casts the value
 * to DubberListState for handleDubberState, and any other value casts it to RequestResult for
 * handleConfigResult.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.base.DubberListState;
import com.melrino.koc.request.RequestResult;

public final class DubberConfigObserver implements Observer {
    // Selects which handler the switch below calls.
    public final int caseId;
    /**
     * Typed as the concrete activity, so no activity cast is needed.
     */
    public final DubberConfigActivity activity;

    public DubberConfigObserver(DubberConfigActivity dubberConfigActivity, int caseId) {
        this.caseId = caseId;
        this.activity = dubberConfigActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                DubberConfigActivity.handleDubberState(this.activity, (DubberListState) obj);
                return;
            default:
                DubberConfigActivity.handleConfigResult(this.activity, (RequestResult) obj);
                return;
        }
    }
}

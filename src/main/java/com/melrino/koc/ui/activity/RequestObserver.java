/*
 * Passes each observed RequestResult to a static handler that needs no activity instance. Case 0
 * goes to CutTaskDetailsActivity, and any other value goes to MainActivity's upgrade handler.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class RequestObserver implements Observer {
    // Selects which handler the switch below calls.
    public final int caseId;
    /**
     * The instance holds only caseId, so a single shared instance per case can be reused by every
     * caller.
     */
    public static final RequestObserver CUT_TASK_OBSERVER = new RequestObserver(0);
    public static final RequestObserver MAIN_OBSERVER = new RequestObserver(1);

    public RequestObserver(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                CutTaskDetailsActivity.handleResult((RequestResult) obj);
                return;
            default:
                MainActivity.handleUpgradeResult((RequestResult) obj);
                return;
        }
    }
}

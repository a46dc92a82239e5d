package com.melrino.koc.ui.activity;

import com.kunminx.architecture.domain.message.MutableResult;
import com.melrino.koc.request.RequestResult;

/**
 * Callback that posts each request result, unchanged, to the held MutableResult.
 */
public final class MutableResultPoster implements RequestResult.Callback {
    // Selects which handler the switch below calls.
    public final int caseId;
    public final MutableResult mutableResult;

    public MutableResultPoster(MutableResult mutableResult, int caseId) {
        this.caseId = caseId;
        this.mutableResult = mutableResult;
    }

    @Override
    public final void onResult(RequestResult requestResult) {
        // The caseId has no effect here because every value reaches the default branch.
        switch (this.caseId) {
            default:
                this.mutableResult.postValue(requestResult);
                return;
        }
    }
}

package com.melrino.koc.ui.cloudcut;

import com.kunminx.architecture.domain.message.MutableResult;
import com.melrino.koc.request.RequestResult;

// Posts each received request result to the wrapped MutableResult.
public final class CloudCutRequestResultPosterC implements RequestResult.Callback {
    /**
     * Not consulted. The switch has only a default, so every value behaves the same.
     */
    public final int branch;
    public final MutableResult result;

    public CloudCutRequestResultPosterC(MutableResult result, int branch) {
        this.branch = branch;
        this.result = result;
    }

    @Override
    public final void onResult(RequestResult requestResult) {
        // Every result is posted as received, null included, with no status check.
        switch (branch) {
            default:
                result.postValue(requestResult);
                return;
        }
    }
}

package com.melrino.koc.ui.cloudcut;

import com.kunminx.architecture.domain.message.MutableResult;
import com.melrino.koc.request.RequestResult;

// Posts each received request result to the wrapped MutableResult.
public final class CloudCutRequestResultPosterB implements RequestResult.Callback {
    /**
     * Ignored. Whatever value is passed, the default branch runs.
     */
    public final int branch;
    public final MutableResult result;

    public CloudCutRequestResultPosterB(MutableResult result, int branch) {
        this.branch = branch;
        this.result = result;
    }

    @Override
    public final void onResult(RequestResult requestResult) {
        // Each result is posted unconditionally, including null or failed ones.
        switch (branch) {
            default:
                result.postValue(requestResult);
                return;
        }
    }
}

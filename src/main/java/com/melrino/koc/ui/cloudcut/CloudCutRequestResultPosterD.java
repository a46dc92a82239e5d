package com.melrino.koc.ui.cloudcut;

import com.kunminx.architecture.domain.message.MutableResult;
import com.melrino.koc.request.RequestResult;

// Posts each received request result to the wrapped MutableResult.
public final class CloudCutRequestResultPosterD implements RequestResult.Callback {
    /**
     * Has no effect. Only the default case exists, so any value posts.
     */
    public final int branch;
    public final MutableResult result;

    public CloudCutRequestResultPosterD(MutableResult result, int branch) {
        this.branch = branch;
        this.result = result;
    }

    @Override
    public final void onResult(RequestResult requestResult) {
        // Forwards every result, null or failed ones included, without inspecting it.
        switch (branch) {
            default:
                result.postValue(requestResult);
                return;
        }
    }
}

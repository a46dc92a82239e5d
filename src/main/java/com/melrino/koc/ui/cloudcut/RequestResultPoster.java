/*
 * Bridges a request callback into a MutableResult by posting each RequestResult passed to
 * onResult, unchanged, to the stored holder.
 */
package com.melrino.koc.ui.cloudcut;

import com.kunminx.architecture.domain.message.MutableResult;
import com.melrino.koc.request.RequestResult;

// Posts each received request result to the wrapped MutableResult.
public final class RequestResultPoster implements RequestResult.Callback {
    public final int branch;
    public final MutableResult result;

    public RequestResultPoster(MutableResult result, int branch) {
        this.branch = branch;
        this.result = result;
    }

    @Override
    public final void onResult(RequestResult requestResult) {
        // The switch has only a default label, so every branch value posts the same way.
        switch (branch) {
            default:
                result.postValue(requestResult);
                return;
        }
    }
}

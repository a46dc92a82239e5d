/*
 * Request callback that posts each RequestResult into a MutableResult from the imported message
 * library. Every type code takes the single default branch, so the code does not change where
 * results go.
 */
package com.melrino.koc.ui.activity;

import com.kunminx.architecture.domain.message.MutableResult;
import com.melrino.koc.request.RequestResult;

public final class ResultPostCallback implements RequestResult.Callback {
    public final int type;
    public final MutableResult result;

    @Override // com.melrino.koc.request.RequestResult.Callback
    public final void onResult(RequestResult requestResult) {
        switch (type) {
            default: {
                result.postValue(requestResult);
                break;
            }
        }
    }

    public ResultPostCallback(MutableResult result, int type) {
        this.type = type;
        this.result = result;
    }
}

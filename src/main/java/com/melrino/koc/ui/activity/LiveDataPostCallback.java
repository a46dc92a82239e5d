/*
 * Adapts a RequestResult callback to a MutableLiveData by posting each result with postValue,
 * which delivers it on the main thread, so the callback may fire on any thread.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.MutableLiveData;

import com.melrino.koc.request.RequestResult;

public final class LiveDataPostCallback implements RequestResult.Callback {
    public final int type;
    public final MutableLiveData data;

    @Override // com.melrino.koc.request.RequestResult.Callback
    public final void onResult(RequestResult requestResult) {
        // Every type code takes this single branch.
        switch (type) {
            default: {
                data.postValue(requestResult);
                break;
            }
        }
    }

    public LiveDataPostCallback(MutableLiveData data, int type) {
        this.type = type;
        this.data = data;
    }
}

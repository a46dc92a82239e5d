/*
 * Forwards each RequestResult callback into a MutableLiveData with postValue, which may be called
 * off the main thread; observers then receive the value on the main thread.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.MutableLiveData;

import com.melrino.koc.request.RequestResult;

public final class LiveDataPoster implements RequestResult.Callback {
    // Selects which handler the switch below calls.
    public final int caseId;
    public final MutableLiveData liveData;

    public LiveDataPoster(MutableLiveData mutableLiveData, int caseId) {
        this.caseId = caseId;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onResult(RequestResult requestResult) {
        // Only the default branch exists, so every caseId behaves the same way.
        switch (this.caseId) {
            default:
                this.liveData.postValue(requestResult);
                return;
        }
    }
}

/*
 * Dispatches each observed RequestResult to one of two static handlers on the
 * CloudCutTaskDetailsActivity supplied at construction, with branch choosing which.
 */
package com.melrino.koc.ui.cloudcut;

import androidx.lifecycle.Observer;

// Forwards each observed value to the CloudCutTaskDetailsActivity handler selected by branch.
public final class CloudCutTaskDetailsObserverA implements Observer {
    public final int branch;
    public final CloudCutTaskDetailsActivity activity;

    public CloudCutTaskDetailsObserverA(CloudCutTaskDetailsActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (branch) {
            case 0:
                CloudCutTaskDetailsActivity.onWorksResult(activity, (com.melrino.koc.request.RequestResult) value);
                return;
            // Every branch other than 0, including negatives, goes to the video-apply handler.
            // Only the value is cast, since activity is already typed.
            default:
                CloudCutTaskDetailsActivity.onTaskVideoApplyResult(activity, (com.melrino.koc.request.RequestResult) value);
                return;
        }
    }
}

/*
 * Dispatches observed values to one of three static handlers on a single
 * CloudCutTaskDetailsActivity, chosen by branch. Unlike the untyped observers, the screen is typed
 * at construction, so only the value is cast. Branches 0 and 1 expect a RequestResult, and any
 * other branch expects an Authorization.Response.
 */
package com.melrino.koc.ui.cloudcut;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

// Forwards each observed value to the CloudCutTaskDetailsActivity handler selected by branch.
public final class CloudCutTaskDetailsAuthObserver implements Observer {
    public final int branch;
    public final CloudCutTaskDetailsActivity activity;

    public CloudCutTaskDetailsAuthObserver(CloudCutTaskDetailsActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // A wrong value type throws ClassCastException at the cast.
        switch (branch) {
            case 0:
                CloudCutTaskDetailsActivity.onDyInfoResult(activity, (com.melrino.koc.request.RequestResult) value);
                return;
            case 1:
                CloudCutTaskDetailsActivity.onCdkResult(activity, (com.melrino.koc.request.RequestResult) value);
                return;
            default:
                // Every branch except 0 and 1 takes this path, for example 2 or 5.
                CloudCutTaskDetailsActivity.onAuthorizeResult(activity, (Authorization.Response) value);
                return;
        }
    }
}

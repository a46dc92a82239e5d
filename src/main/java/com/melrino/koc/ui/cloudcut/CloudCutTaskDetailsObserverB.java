/*
 * Dispatches each observed RequestResult to either the task-details handler or the task-apply
 * handler of the CloudCutTaskDetailsActivity given at construction, selected by branch.
 */
package com.melrino.koc.ui.cloudcut;

import androidx.lifecycle.Observer;

// Forwards each observed value to the CloudCutTaskDetailsActivity handler selected by branch.
public final class CloudCutTaskDetailsObserverB implements Observer {
    public final int branch;
    public final CloudCutTaskDetailsActivity activity;

    public CloudCutTaskDetailsObserverB(CloudCutTaskDetailsActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (branch) {
            case 0:
                CloudCutTaskDetailsActivity.onTaskDetailsResult(activity, (com.melrino.koc.request.RequestResult) value);
                return;
            // Any branch other than 0 lands here, so 1 and, for example, 2 both reach the apply
            // handler.
            default:
                CloudCutTaskDetailsActivity.onTaskApplyResult(activity, (com.melrino.koc.request.RequestResult) value);
                return;
        }
    }
}

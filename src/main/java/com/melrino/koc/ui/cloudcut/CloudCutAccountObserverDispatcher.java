/*
 * Routes a lifecycle Observer callback to one of five screen handlers, chosen by the branch number
 * fixed at construction, so one Observer class can serve several screens. The caller must pair
 * each branch with a target of the matching type. Each handler is a static method that receives
 * the target and the value cast to RequestResult.
 */
package com.melrino.koc.ui.cloudcut;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

// Forwards each observed value to the handler selected by branch.
public final class CloudCutAccountObserverDispatcher implements Observer {
    /**
     * Fixed at construction. Values 0 to 3 pick a handler, and every other value, including
     * negatives, falls to the withdrawal handler.
     */
    public final int branch;
    /**
     * Cast to the handler's screen type on every callback, so a target that does not match branch
     * throws ClassCastException.
     */
    public final Object target;

    public CloudCutAccountObserverDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Branch 0 hands the result to CloudCutTaskChildFragment. Every branch casts the value to
        // RequestResult.
        switch (branch) {
            case 0:
                CloudCutTaskChildFragment.handleTaskResult((CloudCutTaskChildFragment) target,
                        (RequestResult) value);
                return;
            case 1:
                CloudCutAccountActivity.handlePageData((CloudCutAccountActivity) target, (RequestResult) value);
                return;
            case 2:
                CloudCutTaskFragment.postFragmentData((CloudCutTaskFragment) target, (RequestResult) value);
                return;
            case 3:
                CloudCutVerityCardActivity.onCardsResult((CloudCutVerityCardActivity) target, (RequestResult) value);
                return;
            default:
                CloudCutWithdrawalActivity.handleResult((CloudCutWithdrawalActivity) target, (RequestResult) value);
                return;
        }
    }
}

/*
 * Passes each observed RequestResult, together with two stored objects, to a static handler chosen
 * by caseId. Case 0 goes to FriendDetailsActivity, and any other value goes to QuestionActivity.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.databinding.FriendDetailsActivityBinding;
import com.melrino.koc.databinding.QuestionActivityBinding;
import com.melrino.koc.request.RequestResult;

public final class BindingActivityObserver implements Observer {
    // Selects which handler the switch below calls.
    public final int caseId;
    /**
     * Its meaning depends on caseId. For case 0 it is the activity, but for other values it is the
     * QuestionActivityBinding, so callers pass the two objects in opposite orders.
     */
    public final Object first;
    public final Object second;

    public BindingActivityObserver(Object obj, Object obj2, int caseId) {
        this.caseId = caseId;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                FriendDetailsActivity.applyResultToBinding((FriendDetailsActivity) this.first, (FriendDetailsActivityBinding) this.second, (RequestResult) obj);
                return;
            default:
                QuestionActivity.bindQuestionCategories((QuestionActivityBinding) this.first, (QuestionActivity) this.second, (RequestResult) obj);
                return;
        }
    }
}

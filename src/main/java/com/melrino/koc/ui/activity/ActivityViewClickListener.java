/*
 * Sends a View click to one of three static activity handlers picked by caseId. Case 0 goes to
 * PhoneLoginActivity's back handler, case 1 to QuestionActivity's service button, and any other
 * value to RenderVideoActivity.
 */
package com.melrino.koc.ui.activity;

import android.view.View;

import com.melrino.koc.base.BaseActivity;

public final class ActivityViewClickListener implements View.OnClickListener {
    // Selects which handler the switch below calls.
    public final int caseId;
    /**
     * Cast on every click to the class the caseId selects, so a mismatch throws ClassCastException
     * at that point.
     */
    public final BaseActivity activity;

    public ActivityViewClickListener(BaseActivity baseActivity, int caseId) {
        this.caseId = caseId;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PhoneLoginActivity.onBackClick((PhoneLoginActivity) this.activity, view);
                return;
            case 1:
                QuestionActivity.onServiceButtonClick((QuestionActivity) this.activity, view);
                return;
            default:
                RenderVideoActivity.onViewClick((RenderVideoActivity) this.activity, view);
                return;
        }
    }
}

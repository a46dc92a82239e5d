/*
 * Sends a View click to a static handler chosen by caseId, with the stored target cast differently
 * per case. Case 0 casts it to a PhoneLoginActivityBinding, case 1 to QuestionActivity, and any
 * other value to TeamActivity.
 */
package com.melrino.koc.ui.activity;

import android.view.View;

import com.melrino.koc.databinding.PhoneLoginActivityBinding;

public final class ObjectClickListener implements View.OnClickListener {
    // Selects which handler the switch below calls.
    public final int caseId;
    /**
     * Typed Object because case 0 stores a binding while the other cases store an activity.
     */
    public final Object target;

    public ObjectClickListener(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PhoneLoginActivity.onAgreementToggleClick((PhoneLoginActivityBinding) this.target, view);
                return;
            case 1:
                QuestionActivity.onConsultButtonClick((QuestionActivity) this.target, view);
                return;
            default:
                TeamActivity.onFinishClick((TeamActivity) this.target, view);
                return;
        }
    }
}

/*
 * Hands each observed RequestResult, along with a stored activity and its view binding, to that
 * activity's static applyResultToBinding. Case 0 targets PeascodDubbingActivity, case 1 targets
 * ShortVideoDetailsActivity, and any other value targets SyjCategoryActivity.
 */
package com.melrino.koc.ui.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.melrino.koc.base.BaseActivity;
import com.melrino.koc.databinding.PeascodDubbingActivityBinding;
import com.melrino.koc.databinding.ShortVideoDetailsActivityBinding;
import com.melrino.koc.databinding.SyjCategoryActivityBinding;
import com.melrino.koc.request.RequestResult;

public final class BindingObserver implements Observer {
    // Selects which handler the switch below calls.
    public final int caseId;
    public final BaseActivity activity;
    /**
     * Kept as the general ViewDataBinding type and cast to the matching generated binding class at
     * each change. It must belong to the same activity class as the activity field, or the cast
     * throws ClassCastException.
     */
    public final ViewDataBinding binding;

    public BindingObserver(BaseActivity baseActivity, ViewDataBinding viewDataBinding, int caseId) {
        this.caseId = caseId;
        this.activity = baseActivity;
        this.binding = viewDataBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                PeascodDubbingActivity.applyResultToBinding((PeascodDubbingActivity) this.activity, (PeascodDubbingActivityBinding) this.binding, (RequestResult) obj);
                return;
            case 1:
                ShortVideoDetailsActivity.applyResultToBinding((ShortVideoDetailsActivity) this.activity, (ShortVideoDetailsActivityBinding) this.binding, (RequestResult) obj);
                return;
            default:
                SyjCategoryActivity.applyResultToBinding((SyjCategoryActivity) this.activity, (SyjCategoryActivityBinding) this.binding, (RequestResult) obj);
                return;
        }
    }
}

/*
 * Turns an adapter item click into a call on one activity, chosen by caseId. Case 0 passes the
 * item as a String image entry to ShortVideoDetailsActivity. Any other value passes it as an
 * SYJAiTaskInfo to SyjTxtGenerateActivity.
 */
package com.melrino.koc.ui.activity;

import android.view.View;

import com.melrino.koc.base.BaseActivity;
import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.SYJAiTaskInfo;

public final class ActivityItemClickListener implements BaseDataBindingAdapter.OnItemClickListener {
    // Selects which handler the switch below calls.
    public final int caseId;
    /**
     * Its runtime class has to match the caseId, or the cast in onItemClick throws
     * ClassCastException on the first click.
     */
    public final BaseActivity activity;

    public ActivityItemClickListener(BaseActivity baseActivity, int caseId) {
        this.caseId = caseId;
        this.activity = baseActivity;
    }

    @Override
    public final void onItemClick(View view, Object obj, int position) {
        switch (this.caseId) {
            case 0:
                ((ShortVideoDetailsActivity) this.activity).onImageItemClick(view, (String) obj, position);
                return;
            default:
                SyjTxtGenerateActivity.onTaskItemClick((SyjTxtGenerateActivity) this.activity, view, (SYJAiTaskInfo) obj, position);
                return;
        }
    }
}

/*
 * Bridges an adapter item click to a Kotlin three-argument function through a static helper chosen
 * by caseId, with each case casting the item to its own type. The item becomes a ClassState for
 * DubberActivity, a DubbingDetailsAudiosState for DubberConfigActivity, or a PeascodOfficeTaskInfo
 * for PeascodMotionVideoRecordActivity.
 */
package com.melrino.koc.ui.activity;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.ClassState;
import com.melrino.koc.base.DubbingDetailsAudiosState;
import com.melrino.koc.base.PeascodOfficeTaskInfo;

import kotlin.jvm.functions.Function3;

public final class SelectItemClickListener implements BaseDataBindingAdapter.OnItemClickListener {
    // Selects which handler the switch below calls.
    public final int caseId;
    public final Function3 function;

    public SelectItemClickListener(Function3 function3, int caseId) {
        this.caseId = caseId;
        this.function = function3;
    }

    @Override
    public final void onItemClick(View view, Object obj, int position) {
        switch (this.caseId) {
            case 0:
                DubberActivity.invokeClassItemClick(this.function, view, (ClassState) obj, position);
                return;
            case 1:
                DubberConfigActivity.invokeAudioItemClick(this.function, view, (DubbingDetailsAudiosState) obj, position);
                return;
            default:
                // Any caseId other than 0 or 1 lands here, so the item must be a
                // PeascodOfficeTaskInfo, or the cast throws ClassCastException.
                PeascodMotionVideoRecordActivity.invokeTaskItemClick(this.function, view, (PeascodOfficeTaskInfo) obj, position);
                return;
        }
    }
}

/*
 * Sends an adapter item click to a handler chosen by caseId, where the stored target is a
 * different kind of object in each case. Case 0 treats it as a Kotlin Function3 passed to
 * DubberDetailsActivity's helper. Case 1 treats it as a PeascodDubbingActivity. Any other value
 * treats it as a ShortVideoDetailsActivity whose onWorkItemClick takes the item as a
 * CloudCutTaskDetailsWorksBean.
 */
package com.melrino.koc.ui.activity;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.CloudCutTaskDetailsWorksBean;
import com.melrino.koc.base.DubbingDetailsAudiosState;

import kotlin.jvm.functions.Function3;

public final class ObjectItemClickListener implements BaseDataBindingAdapter.OnItemClickListener {
    // Selects which handler the switch below calls.
    public final int caseId;
    public final Object target;

    public ObjectItemClickListener(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void onItemClick(View view, Object obj, int position) {
        // Cases 0 and 1 both cast the item to DubbingDetailsAudiosState; only the target differs
        // between them.
        switch (this.caseId) {
            case 0:
                DubberDetailsActivity.invokeAudioItemClick((Function3) this.target, view, (DubbingDetailsAudiosState) obj, position);
                return;
            case 1:
                PeascodDubbingActivity.onAudioItemClick((PeascodDubbingActivity) this.target, view, (DubbingDetailsAudiosState) obj, position);
                return;
            default:
                ((ShortVideoDetailsActivity) this.target).onWorkItemClick(view, (CloudCutTaskDetailsWorksBean) obj, position);
                return;
        }
    }
}

/*
 * Routes each LiveData value to the result handler of one activity, picked by the caseId fixed at
 * construction. Before the call, the value is cast to RequestResult and the stored activity is
 * cast to the target's class. Cases 0 to 13 each name one activity, and every other value falls
 * through to WxMoneyActivity. FirstActivity (case 1) is reached through an instance method; the
 * other targets are static methods that take the activity as their first argument.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.base.BaseActivity;
import com.melrino.koc.request.RequestResult;

public final class ActivityResultObserver implements Observer {
    // Selects which handler the switch below calls.
    public final int caseId;
    /**
     * Held for the observer's lifetime. A class that does not match caseId fails with
     * ClassCastException on the first delivered value, not at construction.
     */
    public final BaseActivity activity;

    public ActivityResultObserver(BaseActivity baseActivity, int caseId) {
        this.caseId = caseId;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                DubberTaskSuccessActivity.handleResult((DubberTaskSuccessActivity) this.activity, (RequestResult) obj);
                return;
            case 1:
                ((FirstActivity) this.activity).saveUserInfo((RequestResult) obj);
                return;
            case 2:
                ImageToTextActivity.handleResult((ImageToTextActivity) this.activity, (RequestResult) obj);
                return;
            case 3:
                InvitationActivity.handleResult((InvitationActivity) this.activity, (RequestResult) obj);
                return;
            case 4:
                PeascodDubbingActivity.handleResult((PeascodDubbingActivity) this.activity, (RequestResult) obj);
                return;
            case 5:
                PeascodMotionVideoGenerateActivity.handleResult((PeascodMotionVideoGenerateActivity) this.activity, (RequestResult) obj);
                return;
            case 6:
                PeascodMotionVideoMakeActivity.handleResult((PeascodMotionVideoMakeActivity) this.activity, (RequestResult) obj);
                return;
            case 7:
                PeascodVideoMakeActivity.handleResult((PeascodVideoMakeActivity) this.activity, (RequestResult) obj);
                return;
            case 8:
                // Reaches the single-details handler, while ActivityStateObserver case 9 reaches
                // the list handler of the same activity.
                QuestionDetailsActivity.dispatchDetailsResult((QuestionDetailsActivity) this.activity, (RequestResult) obj);
                return;
            case 9:
                RenderVideoActivity.handleResult((RenderVideoActivity) this.activity, (RequestResult) obj);
                return;
            case 10:
                SoundCloningActivity.handleResult((SoundCloningActivity) this.activity, (RequestResult) obj);
                return;
            case 11:
                SoureMaterialActivity.handleResult((SoureMaterialActivity) this.activity, (RequestResult) obj);
                return;
            case 12:
                TxtGenerationActivity.handleResult((TxtGenerationActivity) this.activity, (RequestResult) obj);
                return;
            case 13:
                VideoMaterialActivity.handleResult((VideoMaterialActivity) this.activity, (RequestResult) obj);
                return;
            // Reached by 14 and above and by any negative caseId, so an out-of-range number lands
            // here instead of failing.
            default:
                WxMoneyActivity.handleResult((WxMoneyActivity) this.activity, (RequestResult) obj);
                return;
        }
    }
}

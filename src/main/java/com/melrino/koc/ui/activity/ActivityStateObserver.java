/*
 * Routes each LiveData value to one activity's request-result handler, in the same way as
 * ActivityResultObserver but against a second set of handlers. The caseId picks the target, and
 * both the value and the stored activity are cast before the call. Most targets are static methods
 * that take the activity first; FirstActivity is reached through its instance method
 * showGoodsList.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.base.BaseActivity;
import com.melrino.koc.request.RequestResult;

public final class ActivityStateObserver implements Observer {
    // Selects which handler the switch below calls.
    public final int caseId;
    /**
     * Its class must match the caseId. A mismatch throws ClassCastException when the first value
     * arrives, not when the observer is built.
     */
    public final BaseActivity activity;

    public ActivityStateObserver(BaseActivity baseActivity, int caseId) {
        this.caseId = caseId;
        this.activity = baseActivity;
    }

    /**
     * A null value passes both casts and reaches the chosen handler as null.
     */
    @Override
    public final void onChanged(Object obj) {
        // Cases 0 to 12 map one to one. Any other value goes to WxMoneyActivity. Numbers differ from
        // ActivityResultObserver's: for example, WxMoneyActivity is reached by 13 or above here
        // but by 14 or above there.
        switch (this.caseId) {
            case 0:
                GoodsVideoExamplesActivity.handleRequestResult((GoodsVideoExamplesActivity) this.activity, (RequestResult) obj);
                return;
            case 1:
                MyTaskListActivity.handleRequestResult((MyTaskListActivity) this.activity, (RequestResult) obj);
                return;
            case 2:
                ConsultActivity.handleRequestResult((ConsultActivity) this.activity, (RequestResult) obj);
                return;
            case 3:
                DubberActivity.handleRequestResult((DubberActivity) this.activity, (RequestResult) obj);
                return;
            case 4:
                DubberConfigActivity.handleRequestResult((DubberConfigActivity) this.activity, (RequestResult) obj);
                return;
            // The only instance-method target in this switch, so FirstActivity receives the result
            // directly.
            case 5:
                ((FirstActivity) this.activity).showGoodsList((RequestResult) obj);
                return;
            case 6:
                ImageToTextActivity.handleRequestResult((ImageToTextActivity) this.activity, (RequestResult) obj);
                return;
            case 7:
                PeascodMotionVideoMakeActivity.handleRequestResult((PeascodMotionVideoMakeActivity) this.activity, (RequestResult) obj);
                return;
            case 8:
                PeascodVideoMakeActivity.handleRequestResult((PeascodVideoMakeActivity) this.activity, (RequestResult) obj);
                return;
            // Goes to QuestionDetailsActivity's list handler; that activity's single-details
            // handler is reached through ActivityResultObserver case 8 instead.
            case 9:
                QuestionDetailsActivity.dispatchDetailsListResult((QuestionDetailsActivity) this.activity, (RequestResult) obj);
                return;
            case 10:
                UserDetailActivity.handleRequestResult((UserDetailActivity) this.activity, (RequestResult) obj);
                return;
            case 11:
                VideoMaterialActivity.handleRequestResult((VideoMaterialActivity) this.activity, (RequestResult) obj);
                return;
            case 12:
                WithdrawalRecordActivity.handleRequestResult((WithdrawalRecordActivity) this.activity, (RequestResult) obj);
                return;
            default:
                WxMoneyActivity.handleRequestResult((WxMoneyActivity) this.activity, (RequestResult) obj);
                return;
        }
    }
}

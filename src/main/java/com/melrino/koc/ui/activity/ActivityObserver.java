/*
 * Routes LiveData values to activity handlers the same way as the other observers here, but for a
 * different set of activities. The type chosen at construction picks which class the held
 * BaseActivity is cast to and which handler receives the value. Most branches take a
 * RequestResult; branch 8 takes a DubberListState and the default takes an Integer. A wrong
 * activity or value class throws ClassCastException when the value arrives.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.base.BaseActivity;
import com.melrino.koc.base.DubberListState;
import com.melrino.koc.request.RequestResult;

public final class ActivityObserver implements Observer {
    /**
     * Codes 0 to 15 have their own branches; every other code uses the default.
     */
    public final int type;
    public final BaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                ConsultActivity.onConsultResult((ConsultActivity) activity, (RequestResult) value);
                break;
            }
            case 1: {
                CopyWritingActivity.onCopyWritingResult((CopyWritingActivity) activity, (RequestResult) value);
                break;
            }
            case 2: {
                DubberActivity.onDubberResult((DubberActivity) activity, (RequestResult) value);
                break;
            }
            case 3: {
                DubberConfigActivity.onConfigStateResult((DubberConfigActivity) activity, (RequestResult) value);
                break;
            }
            case 4: {
                DubberDetailsActivity.onDetailsStateResult((DubberDetailsActivity) activity, (RequestResult) value);
                break;
            }
            // Unlike the other branches, this one calls an instance method on the FirstActivity
            // rather than a static handler.
            case 5: {
                ((FirstActivity) activity).handleFirstVideo((RequestResult) value);
                break;
            }
            case 6: {
                ImageToTextActivity.onImageTextResult((ImageToTextActivity) activity, (RequestResult) value);
                break;
            }
            case 7: {
                LoginActivity.onLoginStateResult((LoginActivity) activity, (RequestResult) value);
                break;
            }
            case 8: {
                PeascodDubbingActivity.onDubberListChanged((PeascodDubbingActivity) activity, (DubberListState) value);
                break;
            }
            case 9: {
                PeascodMotionVideoRecordActivity.onRecordResult((PeascodMotionVideoRecordActivity) activity, (RequestResult) value);
                break;
            }
            case 10: {
                PhoneLoginActivity.onPhoneLoginStateResult((PhoneLoginActivity) activity, (RequestResult) value);
                break;
            }
            case 11: {
                ShortVideoDetailsActivity.onVideoDetailsResult((ShortVideoDetailsActivity) activity, (RequestResult) value);
                break;
            }
            case 12: {
                SyjTxtGenerateActivity.onGenerateStateResult((SyjTxtGenerateActivity) activity, (RequestResult) value);
                break;
            }
            case 13: {
                TaskVideoPublishActivity.onVideoResultChanged((TaskVideoPublishActivity) activity, (RequestResult) value);
                break;
            }
            case 14: {
                TxtGenerationActivity.onGenerationStateResult((TxtGenerationActivity) activity, (RequestResult) value);
                break;
            }
            case 15: {
                UserDetailActivity.onUserStateResult((UserDetailActivity) activity, (RequestResult) value);
                break;
            }
            // Any code above 15 or below 0 lands here. The value must be an Integer, and a null
            // passes the cast.
            default: {
                WhiteCutActivity.onIndexChanged((WhiteCutActivity) activity, (Integer) value);
                break;
            }
        }
    }

    /**
     * The observer keeps a reference to the activity for as long as it stays registered.
     */
    public ActivityObserver(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

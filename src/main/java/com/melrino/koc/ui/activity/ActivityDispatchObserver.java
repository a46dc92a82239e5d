/*
 * Routes each value from an observed LiveData to a static handler on a specific activity class,
 * chosen by the type code fixed at construction. The caller pairs an activity with the code for
 * that activity's handler, and onChanged casts the held BaseActivity to that class before the
 * call. A mismatched pair fails with ClassCastException when the first value arrives, not when the
 * observer is built. For example, type 7 with a PeascodActivity calls
 * PeascodActivity.onPeascodResult with the value.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.base.BaseActivity;
import com.melrino.koc.request.RequestResult;
import com.melrino.koc.ui.creation.CreationResultActivity;

import sharemodel.PublishResult;

public final class ActivityDispatchObserver implements Observer {
    /**
     * Selects one switch branch for the observer's whole life; codes 0 to 18 each have their own
     * handler.
     */
    public final int type;
    /**
     * Must be an instance of the activity class named in the branch that type selects.
     */
    public final BaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Types 10, 13 and 14 expect a PublishResult value; every other type expects a
        // RequestResult. A value of the wrong class fails at the cast.
        switch (type) {
            // Casting null never throws, so a null value reaches whichever handler is chosen.
            case 0: {
                CommissionRankActivity.onRankResult((CommissionRankActivity) activity, (RequestResult) value);
                break;
            }
            case 1: {
                DubberConfigActivity.onConfigResult((DubberConfigActivity) activity, (RequestResult) value);
                break;
            }
            case 2: {
                DubberDetailsActivity.onDetailsResult((DubberDetailsActivity) activity, (RequestResult) value);
                break;
            }
            case 3: {
                DubberTaskSuccessActivity.onTaskResult((DubberTaskSuccessActivity) activity, (RequestResult) value);
                break;
            }
            case 4: {
                FirstImageActivity.onImageResult((FirstImageActivity) activity, (RequestResult) value);
                break;
            }
            case 5: {
                GuideLinkActivity.onVideoStatesChanged((GuideLinkActivity) activity, (RequestResult) value);
                break;
            }
            case 6: {
                LoginActivity.onLoginResult((LoginActivity) activity, (RequestResult) value);
                break;
            }
            case 7: {
                PeascodActivity.onPeascodResult((PeascodActivity) activity, (RequestResult) value);
                break;
            }
            case 8: {
                PeascodDubbingActivity.onDubbingResult((PeascodDubbingActivity) activity, (RequestResult) value);
                break;
            }
            case 9: {
                PhoneLoginActivity.onPhoneLoginResult((PhoneLoginActivity) activity, (RequestResult) value);
                break;
            }
            case 10: {
                RenderVideoActivity.onRenderStateChanged((RenderVideoActivity) activity, (PublishResult) value);
                break;
            }
            case 11: {
                SelectBackMusicActivity.onMusicResult((SelectBackMusicActivity) activity, (RequestResult) value);
                break;
            }
            case 12: {
                SyjTxtGenerateActivity.onGenerateResult((SyjTxtGenerateActivity) activity, (RequestResult) value);
                break;
            }
            case 13: {
                TaskDetailsActivity.onTaskStateChanged((TaskDetailsActivity) activity, (PublishResult) value);
                break;
            }
            case 14: {
                TaskVideoPublishActivity.onPublishResult((TaskVideoPublishActivity) activity, (PublishResult) value);
                break;
            }
            case 15: {
                TxtGenerationActivity.onGenerationResult((TxtGenerationActivity) activity, (RequestResult) value);
                break;
            }
            case 16: {
                UserDetailActivity.onUserResult((UserDetailActivity) activity, (RequestResult) value);
                break;
            }
            case 17: {
                VipActivity.onVipInfoResult((VipActivity) activity, (RequestResult) value);
                break;
            }
            case 18: {
                WxMoneyActivity.onWithdrawResult((WxMoneyActivity) activity, (RequestResult) value);
                break;
            }
            // Any code outside 0 to 18, negative ones included, lands here and needs a
            // CreationResultActivity, which lives in the creation package rather than this one.
            default: {
                CreationResultActivity.onCreationResult((CreationResultActivity) activity, (RequestResult) value);
                break;
            }
        }
    }

    /**
     * Both arguments are stored as given; nothing is checked until onChanged runs.
     */
    public ActivityDispatchObserver(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

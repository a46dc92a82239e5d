// Stand-in for the Douyin open SDK client (sign-in goes through the Douyin app, which is not installed here): every request is answered "cancelled: Douyin not installed" through the app's Douyin callback activity.
package com.bytedance.sdk.open.aweme;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public class DouYinOpenApi {
    public static final int ERROR_CANCEL = -2;
    public static final String CALLBACK_ACTIVITY = ".douyinapi.DouyinCallbackActivity";
    public static final String TYPE = "douyin.type";
    public static final String ERROR_CODE = "douyin.errorCode";
    public static final String ERROR_MSG = "douyin.errorMsg";
    public static final String AUTH_CODE = "douyin.authCode";
    public static final String SUB_CODE = "douyin.subCode";
    public static final String TYPE_AUTHORIZE = "authorize";
    public static final String TYPE_SHARE = "share";

    public interface AnswerHandler {
        void onAuthorization(Authorization.Response response);

        void onShare(int errorCode, int subCode);
    }

    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    public boolean authorize(Authorization.Request request) {
        activity.startActivity(new Intent().setClassName(activity, activity.getPackageName() + CALLBACK_ACTIVITY)
                .putExtra(TYPE, TYPE_AUTHORIZE)
                .putExtra(ERROR_CODE, ERROR_CANCEL)
                .putExtra(ERROR_MSG, "Douyin is not installed"));
        return false;
    }

    public static boolean handleIntent(Intent intent, AnswerHandler handler) {
        String type = intent == null ? null : intent.getStringExtra(TYPE);
        if (TYPE_AUTHORIZE.equals(type)) {
            Authorization.Response response = new Authorization.Response();
            response.errorCode = intent.getIntExtra(ERROR_CODE, ERROR_CANCEL);
            response.errorMsg = intent.getStringExtra(ERROR_MSG);
            response.authCode = intent.getStringExtra(AUTH_CODE);
            handler.onAuthorization(response);
            return true;
        }
        if (TYPE_SHARE.equals(type)) {
            handler.onShare(intent.getIntExtra(ERROR_CODE, ERROR_CANCEL), intent.getIntExtra(SUB_CODE, 0));
            return true;
        }
        return false;
    }
}

// Douyin open SDK share stand-in: no Douyin app here, so a share is answered "cancelled" through the app's Douyin callback activity.
package shareimpl;

import android.app.Activity;
import android.content.Intent;

import apputil.AppInstallUtils;
import sharemodel.PublishRequest;

public class ShareClientImpl {
    public static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    public static final String CALLBACK_ACTIVITY = ".douyinapi.DouYinEntryActivity";
    public static final String EXTRA_TYPE = "douyinAnswerType";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_SUB_CODE = "subCode";

    private final Activity activity;

    public ShareClientImpl(Activity activity) {
        this.activity = activity;
    }

    public boolean isAppInstalled() {
        return AppInstallUtils.isAppInstalled(activity, DOUYIN_PACKAGE);
    }

    public boolean share(PublishRequest request) {
        if (request.mediaContent == null || request.mediaContent.mMediaObject == null) return false;
        Intent answer = new Intent().setClassName(activity, activity.getPackageName() + CALLBACK_ACTIVITY)
                .putExtra(EXTRA_TYPE, "share")
                .putExtra(EXTRA_ERROR_CODE, -2)
                .putExtra(EXTRA_SUB_CODE, 20013);
        activity.startActivity(answer);
        return true;
    }
}

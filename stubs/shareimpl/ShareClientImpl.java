// Douyin open SDK share stand-in: no Douyin app here, so a share is answered "cancelled" through the app's Douyin callback activity.
package shareimpl;

import android.app.Activity;
import android.content.Intent;

import apputil.AppInstallUtils;
import com.bytedance.sdk.open.aweme.DouYinOpenApi;
import sharemodel.PublishRequest;

public class ShareClientImpl {
    public static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    private final Activity activity;

    public ShareClientImpl(Activity activity) {
        this.activity = activity;
    }

    public boolean isAppInstalled() {
        return AppInstallUtils.isAppInstalled(activity, DOUYIN_PACKAGE);
    }

    public boolean share(PublishRequest request) {
        if (request.mediaContent == null || request.mediaContent.mMediaObject == null) return false;
        Intent answer = new Intent().setClassName(activity, activity.getPackageName() + DouYinOpenApi.CALLBACK_ACTIVITY)
                .putExtra(DouYinOpenApi.TYPE, DouYinOpenApi.TYPE_SHARE)
                .putExtra(DouYinOpenApi.ERROR_CODE, DouYinOpenApi.ERROR_CANCEL)
                .putExtra(DouYinOpenApi.SUB_CODE, 20013);
        activity.startActivity(answer);
        // Reports success without handing the request to Douyin, whereas the real SDK sends it to
        // the Douyin app.
        return true;
    }
}

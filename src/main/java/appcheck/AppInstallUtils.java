// Whether an app with the given package name is installed (same check as apputil.AppInstallUtils).
package appcheck;

import android.content.Context;

public final class AppInstallUtils {
    private AppInstallUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return apputil.AppInstallUtils.isAppInstalled(context, packageName);
    }
}

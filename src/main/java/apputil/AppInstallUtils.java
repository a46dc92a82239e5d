// Whether an app with the given package name is installed.
package apputil;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInstallUtils {
    private AppInstallUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

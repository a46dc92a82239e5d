// Whether an app with the given package name is installed (same check as apputil.AppInstallUtils).
package p3;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(Context context, String packageName) {
        return apputil.AppInstallUtils.isAppInstalled(context, packageName);
    }
}

package p3;

import android.content.Context;
import android.content.pm.PackageManager;

/** App-install check (smallest form; the "home" group owns the install checks): b() is true when the package is installed. */
public final class a_2 {
    private a_2() {
    }

    public static boolean b(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

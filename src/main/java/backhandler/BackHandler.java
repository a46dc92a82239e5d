// Back press handling for screens with fragment back stacks: pops the newest entry first.
package backhandler;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class BackHandler {
    private BackHandler() {
    }

    public static boolean handleBack(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return false;
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (manager.getBackStackEntryCount() == 0) return false;
        manager.popBackStack();
        return true;
    }
}

// The main-thread scheduler of the reactive pipelines.
package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class SchedulerProvider {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SchedulerProvider() {
    }

    /**
     * Each call returns an executor that posts its runnables to the main looper, so they always
     * run later, never inline.
     */
    public static Executor mainThread() {
        return MAIN::post;
    }
}

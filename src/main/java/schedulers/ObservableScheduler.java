// Schedulers of the reactive pipelines: IO work runs on a background pool.
package schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ObservableScheduler {
    public static final Executor IO = Executors.newCachedThreadPool();

    private ObservableScheduler() {
    }
}

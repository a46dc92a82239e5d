// Runs a download step on its source's scheduler and delivers the outcome on the observing scheduler.
package operators;

import java.util.concurrent.Executor;

import download.DownloadCallback;
import download.DownloadTask;
import reactive.VideoSource;

public final class ObservableTask {
    private final VideoSource source;
    private final DownloadTask task;
    /**
     * By default, delivery runs inline on whatever thread did the work.
     */
    private Executor observer = Runnable::run;

    public ObservableTask(VideoSource source, DownloadTask task) {
        this.source = source;
        this.task = task;
    }

    public ObservableTask observeOn(Executor scheduler) {
        observer = scheduler;
        return this;
    }

    public void subscribe(DownloadCallback callback) {
        // The scheduler is read when subscribe is called, so observeOn must come before subscribe
        // to take effect.
        Executor deliver = observer;
        source.scheduler.execute(() -> {
            try {
                // Runs on the source's scheduler and passes the source url to the task, which uses
                // its own url only when this is null.
                String path = task.apply(source.url);
                deliver.execute(() -> callback.onNext(path));
            } catch (Exception e) {
                deliver.execute(() -> callback.onError(e));
            }
        });
    }
}

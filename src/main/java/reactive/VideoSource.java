// Source of a reactive pipeline: one video url, emitted on the scheduler it is subscribed on.
package reactive;

import java.util.concurrent.Executor;

public final class VideoSource {
    public final String url;
    public final Executor scheduler;

    private VideoSource(String url, Executor scheduler) {
        this.url = url;
        this.scheduler = scheduler;
    }

    public static VideoSource of(String url) {
        return new VideoSource(url, Runnable::run);
    }

    public VideoSource subscribeOn(Executor scheduler) {
        return new VideoSource(url, scheduler);
    }
}

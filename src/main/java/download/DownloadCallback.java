// End of a reactive download pipeline: hands the saved path or the failure to the listener.
package download;

public final class DownloadCallback {
    private final DownloadListener listener;

    public DownloadCallback(DownloadListener listener) {
        this.listener = listener;
    }

    public void onNext(String path) {
        listener.onDownLoadFilePath(path);
    }

    public void onError(Exception e) {
        listener.error(e);
    }
}

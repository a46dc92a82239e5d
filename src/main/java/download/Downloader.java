// Access to the download helper under its other name.
package download;

public final class Downloader {
    private Downloader() {
    }

    public static DownloadHelper instance() {
        return DownloadHelper.getInstance();
    }
}

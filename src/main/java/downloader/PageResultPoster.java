// Listener of a file download: progress, the saved file, or the error that stopped it.
package downloader;

public interface PageResultPoster {
    void onFileDownStatus(int status, Object obj, int progress, long currentDownProgress, long totalProgress);

    void onDownLoadFilePath(String downloadPath);

    void error(Exception e);
}

// Progress, finished path and failure of one download.
package download;

public interface DownloadListener {
    void onFileDownStatus(int status, Object obj, int proGress, long currentDownProGress, long totalProGress);

    void onDownLoadFilePath(String downloadPath);

    void error(Exception e);
}

// Downloads a file over HTTP into a public storage folder (by the address's file name) and reports to its listener on the main thread.
package downloader;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import download.DownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FileDownloader {
    /**
     * One shared instance. Downloads run on OkHttp's dispatcher pool, so several can run at the
     * same time.
     */
    private static final FileDownloader INSTANCE = new FileDownloader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, Context context, String dirType, DownloadListener listener) {
        // The file goes into the public folder for dirType, named by the text after the url's last
        // slash; for example, .../v/clip.mp4 is saved as clip.mp4.
        File file = new File(Environment.getExternalStoragePublicDirectory(dirType), url.substring(url.lastIndexOf('/') + 1));
        client.dispatcher().executorService().execute(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                // The folder is created only after a successful response.
                file.getParentFile().mkdirs();
                long total = response.body().contentLength(), done = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // done counts the bytes written. No progress is reported while reading.
                    for (int n; (n = in.read(buffer)) > 0; done += n) out.write(buffer, 0, n);
                }
                long size = done;
                main.post(() -> {
                    // A single status of 100 percent is posted at the end. When the length was
                    // unknown (-1), the byte count is reported as the total.
                    listener.onFileDownStatus(1, file, 100, size, total < 0 ? size : total);
                    listener.onDownLoadFilePath(file.getPath());
                });
            } catch (Exception e) {
                // Any failure deletes the file at the target path before the error is posted to
                // the main thread.
                file.delete();
                main.post(() -> listener.error(e));
            }
        });
    }
}

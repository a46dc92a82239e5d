// Downloads a url over OkHttp into the public folder of the given type (e.g. Movies); the listener hears back on the main thread.
package download;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fileutils.FileNameUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadHelper {
    /**
     * One shared instance, so every download uses the same HTTP client and worker thread.
     */
    private static final DownloadHelper INSTANCE = new DownloadHelper();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * There is a single worker thread, so downloads queued by download run one after another in
     * call order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DownloadHelper getInstance() {
        return INSTANCE;
    }

    public static String fileNameOf(String url) {
        return FileNameUtils.getFileName(url) + "." + url.substring(url.lastIndexOf('.') + 1);
    }

    public void download(String url, Activity activity, String type, DownloadListener listener) {
        // type names a folder directly under the external storage root, such as Movies.
        File dir = new File(Environment.getExternalStorageDirectory(), type);
        executor.execute(() -> {
            try {
                String path = downloadTo(url, dir, listener);
                // Both outcomes are posted to the main thread, so the finish and error callbacks
                // run there.
                main.post(() -> listener.onDownLoadFilePath(path));
            } catch (Exception e) {
                main.post(() -> listener.error(e));
            }
        });
    }

    String downloadTo(String url, File dir, DownloadListener listener) throws IOException {
        // If the folder cannot be created, opening the part file below throws instead.
        dir.mkdirs();
        File file = new File(dir, fileNameOf(url));
        // Bytes go to name.part and are renamed only after the whole body is read, so the final
        // name appears only for a complete download.
        File part = new File(dir, file.getName() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-success status or a response with no body fails with the status code in the
            // message.
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            long total = body.contentLength();
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long current = done;
                    // This is the percentage of the known length: 4096 of 16384 bytes gives 25. An
                    // unknown length of -1 reports 0.
                    int percent = total > 0 ? (int) (current * 100 / total) : 0;
                    // Posts one progress update per buffer read, with status 1 and the url as the
                    // payload. current is copied into a final local so the lambda can capture it.
                    main.post(() -> listener.onFileDownStatus(1, url, percent, current, total));
                }
            }
        }
        // A failed rename turns the finished download into an IOException, and the .part file
        // stays in place.
        if (!part.renameTo(file)) throw new IOException("cannot save " + file);
        return file.getAbsolutePath();
    }
}

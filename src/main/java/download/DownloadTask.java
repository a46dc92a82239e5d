// Download step of a reactive pipeline: saves the url into the app's own folder of the given type.
package download;

import com.melrino.koc.utils.Utils;

import java.io.File;
import java.io.IOException;

public final class DownloadTask {
    private final DownloadHelper helper;
    private final String url;
    private final String type;
    private final DownloadListener listener;

    public DownloadTask(DownloadHelper helper, String url, String type, DownloadListener listener) {
        this.helper = helper;
        this.url = url;
        this.type = type;
        this.listener = listener;
    }

    public String apply(String source) throws IOException {
        File dir = new File(DownloadPathHelper.getInstance().getPath(Utils.getApp(), type));
        return helper.downloadTo(source == null ? url : source, dir, listener);
    }
}

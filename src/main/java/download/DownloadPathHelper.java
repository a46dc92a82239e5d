// Where the app keeps downloaded files of one kind (its own external files folder).
package download;

import android.content.Context;

import java.io.File;

public final class DownloadPathHelper {
    private static final DownloadPathHelper INSTANCE = new DownloadPathHelper();

    public static DownloadPathHelper getInstance() {
        return INSTANCE;
    }

    public String getPath(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) dir = new File(context.getFilesDir(), type);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}

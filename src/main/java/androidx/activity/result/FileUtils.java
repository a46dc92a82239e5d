package androidx.activity.result;

import java.io.File;

/** File helpers: isFileExists tells whether a local file exists at a path. */
public final class FileUtils {
    public static boolean isFileExists(String path) {
        return path != null && new File(path).isFile();
    }
}

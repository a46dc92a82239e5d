// File names for downloads (same rule as fileutils.FileNameUtils).
package fileutil;

import fileutils.FileNameUtils;

public final class FileUtils {
    private FileUtils() {
    }

    public static String fileNameOf(String url) {
        return FileNameUtils.getFileName(url);
    }
}

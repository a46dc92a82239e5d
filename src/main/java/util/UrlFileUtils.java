// File name of a download address without its folders and extension.
package util;

public final class UrlFileUtils {
    private UrlFileUtils() {
    }

    public static String getFileBaseName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}

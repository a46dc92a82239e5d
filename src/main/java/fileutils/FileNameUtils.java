// File names for downloads: the last path segment of a url without its extension.
package fileutils;

public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String getFileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}

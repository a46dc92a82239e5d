package com.qiyukf.unicorn.util.file;

/** File extensions: the text after the last dot of the name, without the dot. */
public final class FileExtensionUtil {
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}

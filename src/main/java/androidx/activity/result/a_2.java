package androidx.activity.result;

import java.io.File;

/** File helpers: m tells whether a local file exists at a path. */
public final class a_2 {
    public static boolean m(String path) {
        return path != null && new File(path).isFile();
    }
}

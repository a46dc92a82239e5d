/*
 * Writes to the Android log under a tag built from a fixed prefix, the category when it is
 * non-zero, and the tag list's string form. global() hands out one shared instance.
 */
package logging;

import android.util.Log;

import java.util.List;

/** Tagged logger over the system log; the int argument is the log category. */
public class Logger {
    private static final Logger GLOBAL = new Logger();

    public static Logger global() {
        return GLOBAL;
    }

    public void debug(int category, List<String> tags, String msg) {
        Log.d(tag(category, tags), msg);
    }

    public void warn(int category, List<String> tags, String msg) {
        Log.w(tag(category, tags), msg);
    }

    public void error(int category, String msg, Throwable t) {
        Log.e(tag(category, null), msg, t);
    }

    public void error(String msg, Throwable t) {
        Log.e("AppLog", msg, t);
    }

    public void errorWithTags(List<String> tags, String msg, Throwable t) {
        Log.e(tag(0, tags), msg, t);
    }

    private static String tag(int category, List<String> tags) {
        // Category 3 with tags [net, io] gives AppLog-3[net, io]; category 0 with null tags gives
        // plain AppLog.
        return "AppLog" + (category == 0 ? "" : "-" + category) + (tags == null ? "" : tags.toString());
    }
}

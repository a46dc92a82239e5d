/*
 * Treats a null or whitespace-only string as blank, and encodes a string's UTF-8 bytes as Base64
 * on a single line, because NO_WRAP leaves out line breaks.
 */
package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** String checks and the transport encoding of report payloads. */
public final class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

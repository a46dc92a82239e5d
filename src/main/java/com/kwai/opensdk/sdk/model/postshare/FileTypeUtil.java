/*
 * Both checks match the prefix of the MIME type that Android maps from the file extension.
 */
package com.kwai.opensdk.sdk.model.postshare;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/** Tells image and video files apart by the MIME type of their extension. */
public final class FileTypeUtil {
    public static boolean isImageFile(String path) {
        return mimeType(path).startsWith("image/");
    }

    public static boolean isVideoFile(String path) {
        return mimeType(path).startsWith("video/");
    }

    /**
     * Returns an empty string for a null path, a path with no dot or an unknown extension, so both
     * checks answer false. "clip.MP4" lowercases to mp4 and gives video/mp4.
     */
    private static String mimeType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "" : type;
    }
}

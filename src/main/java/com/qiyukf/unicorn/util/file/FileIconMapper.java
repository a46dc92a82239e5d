/*
 * Maps a file name to a drawable by looking up the MIME type of its lower-cased extension. Image
 * types, video types and all other files each get their own icon.
 */
package com.qiyukf.unicorn.util.file;

import android.webkit.MimeTypeMap;

import com.qiyukf.unicorn.R;

import java.util.Locale;

/** The icon of a file by its kind: picture, video or other. */
public final class FileIconMapper {
    public static int getIconResId(String fileName, boolean large) {
        // An unknown or empty extension gives a null type, which falls through to the other icon.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                FileExtensionUtil.getExtension(fileName).toLowerCase(Locale.ROOT));
        if (type != null && type.startsWith("image/")) {
            return R.drawable.ysf_ic_file_image;
        }
        return type != null && type.startsWith("video/") ? R.drawable.ysf_ic_file_video : R.drawable.ysf_ic_file_other;
    }
}

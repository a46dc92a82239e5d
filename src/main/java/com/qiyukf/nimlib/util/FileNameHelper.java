/*
 * Both methods end in getNameFromPath; the URI form first asks the content provider for a display
 * name.
 */
package com.qiyukf.nimlib.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/** File names without their extension, from a path or a content URI. */
public final class FileNameHelper {
    public static String getNameFromPath(String path) {
        if (path == null) {
            return null;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Only the last extension is removed, so "b.tar.gz" gives "b.tar"; a dot at index 0 keeps
        // the whole name, so ".nomedia" stays as it is.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String getNameFromUri(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        // A null cursor, an empty result or a provider error falls back to the URI's last path
        // segment.
        return getNameFromPath(name != null ? name : uri.getLastPathSegment());
    }
}

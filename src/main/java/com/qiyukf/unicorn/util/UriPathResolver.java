/*
 * Resolves a URI to a file path. A file-scheme URI gives its own path; any other URI is queried
 * through the content resolver for its media data column.
 */
package com.qiyukf.unicorn.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The file path behind a file or media URI, or null. */
public final class UriPathResolver {
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any runtime failure of the query gives null, and so does a null cursor or a cursor with
        // no rows.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}

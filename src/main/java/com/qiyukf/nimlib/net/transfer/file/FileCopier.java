/*
 * Copies from a path or a content URI through one stream copier that creates the destination's
 * folders and overwrites the file there; transferFile moves by rename and falls back to copying
 * and then deleting.
 */
package com.qiyukf.nimlib.net.transfer.file;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies and moves files; copyFile answers the bytes copied, or -1 on failure. */
public final class FileCopier {
    public static long copyFile(String src, String dst) {
        try (InputStream in = new FileInputStream(src)) {
            return copy(in, dst);
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    public static boolean copyFromUri(Context context, Uri uri, String dst) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A null stream counts as failure; an empty source still succeeds.
            return in != null && copy(in, dst) >= 0;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    public static boolean transferFile(String src, String dst) {
        if (dst == null) {
            return false;
        }
        new File(dst).getParentFile().mkdirs();
        // If the rename fails, the result is true only when the copy succeeds and the source is
        // then deleted.
        return new File(src).renameTo(new File(dst)) || (copyFile(src, dst) >= 0 && new File(src).delete());
    }

    private static long copy(InputStream in, String dst) throws IOException {
        File file = new File(dst);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            // The loop ends when read answers -1 at end of stream; a 20000-byte file copies as
            // 8192 + 8192 + 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; total += n) {
                out.write(buffer, 0, n);
            }
            return total;
        }
    }
}

package com.qiyukf.unicorn.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.qiyukf.nimlib.SdkCore;

import java.io.InputStream;

/** Decodes pictures from a content URI or a file path; null when they cannot be read. */
public final class BitmapDecoder {
    public static Bitmap decodeUri(Uri uri) {
        try (InputStream in = SdkCore.getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap decodePath(String path) {
        return BitmapFactory.decodeFile(path);
    }
}

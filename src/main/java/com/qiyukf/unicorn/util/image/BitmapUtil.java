/*
 * Supplies a plain light-grey 64-by-64 placeholder bitmap, and turns a decoded bitmap upright by
 * the EXIF orientation stored in its file.
 */
package com.qiyukf.unicorn.util.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

/** The placeholder of a picture that failed, and rotation by the picture's EXIF orientation. */
public final class BitmapUtil {
    public static Bitmap getErrorBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        return bitmap;
    }

    public static Bitmap correctBitmap(String path, Bitmap bitmap) {
        int degrees;
        try {
            // If the EXIF data cannot be read, the bitmap is returned as it is.
            degrees = new ExifInterface(path).getRotationDegrees();
        } catch (Exception e) {
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Rotation builds a new bitmap; for 90 degrees, a 400x300 input comes back as 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}

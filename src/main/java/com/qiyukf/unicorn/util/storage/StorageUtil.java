/*
 * Builds an SDK storage folder under ysf in the app's external files directory, or in internal
 * files when there is no external directory, and creates the folder on demand.
 */
package com.qiyukf.unicorn.util.storage;

import android.content.Context;

import com.qiyukf.nimlib.SdkCore;

import java.io.File;

/** The SDK's storage folders in the app's external (or else internal) files. */
public final class StorageUtil {
    private static File folder(StorageType type) {
        Context context = SdkCore.getContext();
        if (context == null) {
            return null;
        }
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), "ysf/" + type.folder);
        // The folder is null when it neither exists nor can be created, and both isStorageReady
        // and getWritePath pass that on.
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    public static boolean isStorageReady(StorageType type) {
        return folder(type) != null;
    }

    public static String getWritePath(String fileName, StorageType type) {
        File dir = folder(type);
        return dir == null ? null : new File(dir, fileName).getPath();
    }
}

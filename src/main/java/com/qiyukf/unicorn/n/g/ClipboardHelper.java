/*
 * Copies text to the system clipboard as a plain-text clip with a null label, replacing any clip
 * already there.
 */
package com.qiyukf.unicorn.n.g;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts text on the clipboard. */
public final class ClipboardHelper {
    public static void copyText(Context context, CharSequence text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}

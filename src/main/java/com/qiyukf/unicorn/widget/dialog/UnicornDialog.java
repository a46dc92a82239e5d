/*
 * Builds and shows platform AlertDialogs and turns their button and item clicks into a single int
 * callback.
 */
package com.qiyukf.unicorn.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.qiyukf.unicorn.R;

/** Confirm and item-list dialogs; the listener hears the button (0 confirm, 1 cancel) or the item index. */
public final class UnicornDialog {
    public interface OnClickListener {
        void onClick(int which);
    }

    public static void showDoubleBtnDialog(Context context, CharSequence title, CharSequence message, boolean cancelable, OnClickListener listener) {
        // Positive maps to 0 and negative to 1. The listener is called without a null check, so it
        // must be non-null. Dismissing by back or by touching outside calls nothing.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(R.string.ysf_ok, (dialog, which) -> listener.onClick(0))
                .setNegativeButton(R.string.ysf_cancel, (dialog, which) -> listener.onClick(1)).show();
    }

    public static void showItemsDialog(Context context, CharSequence title, CharSequence subTitle, CharSequence[] items, boolean cancelable, OnClickListener listener) {
        // The subtitle is shown only when title is null. which is the position in items, so the
        // third entry gives 2.
        new AlertDialog.Builder(context).setTitle(title != null ? title : subTitle).setCancelable(cancelable)
                .setItems(items, (dialog, which) -> listener.onClick(which)).show();
    }
}

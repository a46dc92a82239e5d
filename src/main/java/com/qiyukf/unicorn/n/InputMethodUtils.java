/*
 * Shows the soft keyboard for an EditText after a delay, and hides it through the field's window.
 */
package com.qiyukf.unicorn.n;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shows and hides the soft keyboard for an input field. */
public final class InputMethodUtils {
    public static void showSoftInput(final EditText editText, long delayMillis) {
        // The work runs on the view's thread after delayMillis. Focus is requested first because
        // the keyboard attaches to the focused view.
        editText.postDelayed(() -> {
            editText.requestFocus();
            manager(editText).showSoftInput(editText, 0);
        }, delayMillis);
    }

    public static void hideSoftInput(EditText editText) {
        // Uses the field's window token, so the field must still be attached for the call to hide
        // anything.
        manager(editText).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static InputMethodManager manager(EditText editText) {
        return (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}

/*
 * Keeps a keyboard height in the private "ysf_preferences" file of the SDK context and returns the
 * caller's default until a height has been saved.
 */
package com.qiyukf.unicorn.d;

import android.content.Context;
import android.content.SharedPreferences;

import com.qiyukf.nimlib.SdkCore;

/** The SDK's stored settings. */
public final class PreferenceHelper {
    private static SharedPreferences prefs() {
        return SdkCore.getContext().getSharedPreferences("ysf_preferences", Context.MODE_PRIVATE);
    }

    public static int getKeyboardHeight(int defaultHeight) {
        return prefs().getInt("keyboard_height", defaultHeight);
    }

    public static void setKeyboardHeight(int height) {
        // apply() writes to disk in the background.
        prefs().edit().putInt("keyboard_height", height).apply();
    }
}

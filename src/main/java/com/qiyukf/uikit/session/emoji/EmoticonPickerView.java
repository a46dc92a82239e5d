/*
 * show() fills the row with tappable emoji views on the first call only; later calls just replace
 * the listener, which each tap reads at click time, so the newest listener gets the emoji.
 */
package com.qiyukf.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of emoji; a tap hands the emoji to the listener given to show(). */
public class EmoticonPickerView extends LinearLayout {
    private static final String[] EMOJI = {"😀", "😂", "😍", "👍", "🙏", "😢"};
    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        // Existing children mean the row is already built, so repeated show calls neither
        // duplicate the emoji nor lose the new listener.
        if (getChildCount() > 0) {
            return;
        }
        for (final String emoji : EMOJI) {
            TextView view = new TextView(getContext());
            view.setText(emoji);
            view.setTextSize(28);
            view.setPadding(16, 16, 16, 16);
            view.setOnClickListener(v -> {
                if (this.listener != null) {
                    this.listener.onEmojiSelected(emoji);
                }
            });
            addView(view);
        }
    }
}

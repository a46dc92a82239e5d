/*
 * Folds text that runs past a line limit down to its first lines, and toggles between the cut text
 * and the full text on click. A global layout listener measures the laid-out text, saves the full
 * text, cuts it and enters fold mode. switchMode swaps text and mode together, and onTextChanged
 * drops the fold state for any other text so the next layout measures it again.
 */
package com.qiyukf.unicorn.widget.foldtextview;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.qiyukf.unicorn.ui.worksheet.IndexedClickListener;

public class FoldSelfTextView extends FoldableTextView {

    private CharSequence originText;
    private CharSequence truncatedText;

    private int maxLines;

    public FoldSelfTextView(Context context) {
        this(context, null);
    }

    public FoldSelfTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FoldSelfTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The field has no initializer, so a value stored through the setMaxLines override during
        // super construction is kept; otherwise the limit falls back to FOLD_LINES (6).
        if (maxLines == 0) {
            maxLines = FOLD_LINES;
        }

        init();
    }

    // Called by the click listener to toggle between folded and unfolded text
    public static void forwardClick(FoldSelfTextView foldTextView, View v) {
        foldTextView.switchMode();
    }

    private void init() {
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Layout layout = getLayout();
            if (layout == null) {
                return;
            }
            int lineCount = layout.getLineCount();
            if (mode == MODE_NONE && truncatedText == null) {
                originText = getText();
                if (lineCount > maxLines) {
                    // Mode and truncatedText are set before setText so onTextChanged sees the cut
                    // text paired with fold mode and keeps the state instead of resetting it.
                    setFoldMode(MODE_FOLD);
                    truncatedText = getText().subSequence(0, layout.getLineEnd(maxLines - 1));
                    setText(truncatedText);

                    // Only text that was actually folded gets a click handler from here.
                    setClickListener();
                }
            }
        });
    }

    private void setClickListener() {
        setOnClickListener(new IndexedClickListener(this, 1));
    }

    private void switchMode() {
        if (mode == MODE_FOLD) {
            setFoldMode(MODE_UNFOLD);
            setText(originText);
        } else if (mode == MODE_UNFOLD) {
            setFoldMode(MODE_FOLD);
            setText(truncatedText);
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (truncatedText != null) {
            // The cut text in fold mode or the full text in unfold mode comes from switchMode or
            // the listener; any other text resets to MODE_NONE so the listener folds it afresh.
            if (!(TextUtils.equals(text, truncatedText) && mode == MODE_FOLD)
                    &&
                    !(TextUtils.equals(text, originText) && mode == MODE_UNFOLD)) {
                setFoldMode(MODE_NONE);
                truncatedText = null;
            }
        }
    }

    @Override
    public void setMaxLines(int maxlines) {
        // Only records the fold threshold for the layout listener, which applies it on a later
        // layout pass with no fold active; the value is not passed to TextView.
        this.maxLines = maxlines;
        requestLayout();
        invalidate();
    }

}

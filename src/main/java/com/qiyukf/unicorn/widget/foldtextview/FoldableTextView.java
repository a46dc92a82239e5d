/*
 * Base text view that offers a copy dialog on long press and tracks a fold state, drawing a
 * matching indicator icon below the text. Subclasses change state through setFoldMode, which keeps
 * the mode field and the icon in step.
 */
package com.qiyukf.unicorn.widget.foldtextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.n.g.ClipboardHelper;
import com.qiyukf.unicorn.widget.dialog.UnicornDialog;

public class FoldableTextView extends TextView {

    public static final int MODE_NONE = 0;
    public static final int MODE_FOLD = -1;
    public static final int MODE_UNFOLD = 1;

    public static final int FOLD_LINES = 6;

    /**
     * Subclasses read this field directly; setFoldMode is the path that also updates the icon.
     */
    public int mode = MODE_NONE;

    public FoldableTextView(Context context) {
        this(context, null);
    }

    public FoldableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FoldableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        setOnLongClickListener(v -> {
            showCopyDialog();
            // Returning true consumes the long press, so no click fires after it.
            return true;
        });
        // The list selector is applied only when the style or attributes supplied no background.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.ysf_list_selector);
        }
    }


    private void showCopyDialog() {

        CharSequence[] items = new CharSequence[]{getContext().getString(R.string.ysf_copy_has_blank)};
        UnicornDialog.showItemsDialog(getContext(), null, null, items, true, new UnicornDialog.OnClickListener() {
            @Override
            public void onClick(int which) {
                // The dialog has a single item, so any selection copies the text currently set,
                // which in a folded subclass is the cut text.
                ClipboardHelper.copyText(FoldableTextView.this.getContext(), FoldableTextView.this.getText());
            }
        });
    }
    public int getMode() {
        return mode;
    }

    public void setFoldMode(int mode) {
        // Returning early for the same mode avoids reloading the icon on repeated calls.
        if (mode == this.mode) {
            return;
        }
        this.mode = mode;

        Drawable drawable = null;
        // Fold mode shows the unfold icon and unfold mode the fold icon; MODE_NONE leaves drawable
        // null, which clears the bottom icon.
        if (mode == MODE_FOLD) {
            drawable = getResources().getDrawable(R.drawable.ysf_ic_work_sheet_detail_unfold);
        } else if (mode == MODE_UNFOLD) {
            drawable = getResources().getDrawable(R.drawable.ysf_ic_work_sheet_detail_fold);
        }
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here to
            // 22 by 11 dp.
            drawable.setBounds(0, 0, ScreenUtils.dpToPx(22.0F), ScreenUtils.dpToPx(11.0F));
            setCompoundDrawablePadding(ScreenUtils.dpToPx(5.0F));
        }

        setCompoundDrawables(null, null, null, drawable);
    }
}

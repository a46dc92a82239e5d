/*
 * An ImageView with no behavior of its own; its three constructors forward to ImageView. The
 * attachment preview layout creates its thumbnails as this type and casts them back to it.
 */
package com.qiyukf.unicorn.ui.worksheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class WorkSheetAttachPreview extends ImageView {
    public WorkSheetAttachPreview(Context context) {
        super(context);
    }

    public WorkSheetAttachPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkSheetAttachPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

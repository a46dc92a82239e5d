package com.qiyukf.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

/** Picture view of the picker preview pages. */
public class MultiTouchZoomableImageView extends BaseZoomableImageView {
    public MultiTouchZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

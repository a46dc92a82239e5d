package com.qiyukf.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Picture view of the previews; clear() drops the picture. */
public class BaseZoomableImageView extends ImageView {
    public BaseZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        setImageBitmap(null);
    }
}

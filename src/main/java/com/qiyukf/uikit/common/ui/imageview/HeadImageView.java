/*
 * setShape installs an outline that is computed from the view's size each time it is asked for and
 * turns on clipping; until setShape is called, nothing is clipped.
 */
package com.qiyukf.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/** Avatar view clipped to a circle (shape 0) or a rounded square (any other shape). */
public class HeadImageView extends ImageView {
    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShape(final int shape) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                // A 100 by 80 view gets radius 40 for shape 0, which gives a pill shape, and
                // radius 10 for any other shape.
                outline.setRoundRect(0, 0, w, h, shape == 0 ? Math.min(w, h) / 2f : Math.min(w, h) / 8f);
            }
        });
        setClipToOutline(true);
    }
}

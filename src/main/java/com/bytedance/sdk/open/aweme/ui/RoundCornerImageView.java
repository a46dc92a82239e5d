/*
 * An ImageView that clips its image to a rectangle with four separately rounded corners. The radii
 * are read from styleable attributes in the constructor and can be changed through the setters.
 * onLayout records the view size, and onDraw builds a clip path from that size and the radii.
 */
package com.bytedance.sdk.open.aweme.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bytedance.sdk.open.aweme.R;

public class RoundCornerImageView extends ImageView {
    public int defaultRadius;
    public int leftBottomRadius;
    public int leftTopRadius;
    public int radius;
    public int rightBottomRadius;
    public int rightTopRadius;
    /**
     * Set by onLayout; until the first layout both are 0, which fails the height test in onDraw,
     * so nothing is clipped.
     */
    public float viewHeight;
    public float viewWidth;

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        // Example: left radii 20 and 30 and right radii 10 give a needed width of 30+10=40 and
        // height of 20+30=50; clipping happens only if width >= 40 and height > 50.
        int leftWidth = Math.max(this.leftTopRadius, this.leftBottomRadius);
        int rightWidth = Math.max(this.rightTopRadius, this.rightBottomRadius);
        leftWidth += rightWidth;
        int topHeight = Math.max(this.leftTopRadius, this.rightTopRadius);
        int bottomHeight = Math.max(this.leftBottomRadius, this.rightBottomRadius);
        topHeight += bottomHeight;
        if (this.viewWidth >= leftWidth && this.viewHeight > topHeight) {
            // Goes clockwise from the end of the top-left curve; each corner is a quadratic curve
            // with the corner point as control, so a radius of 0 gives a square corner.
            Path path = new Path();
            path.moveTo(this.leftTopRadius, 0);
            path.lineTo(this.viewWidth - this.rightTopRadius, 0);
            path.quadTo(this.viewWidth, 0, this.viewWidth, this.rightTopRadius);
            path.lineTo(this.viewWidth, this.viewHeight - this.rightBottomRadius);
            path.quadTo(this.viewWidth, this.viewHeight, this.viewWidth - this.rightBottomRadius, this.viewHeight);
            path.lineTo(this.leftBottomRadius, this.viewHeight);
            path.quadTo(0, this.viewHeight, 0, this.viewHeight - this.leftBottomRadius);
            path.lineTo(0, this.leftTopRadius);
            path.quadTo(0, 0, this.leftTopRadius, 0);
            // Clipping before super.onDraw limits the image to the rounded shape; when the radii
            // don't fit, the image is drawn unclipped.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
    }

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.defaultRadius = 0;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // Absent attributes yield defaultRadius, which is 0 at this point.
        this.radius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_radius, this.defaultRadius);
        this.leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_top_radius, this.defaultRadius);
        this.rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_top_radius, this.defaultRadius);
        this.rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_bottom_radius, this.defaultRadius);
        this.leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_bottom_radius, this.defaultRadius);
        // Corners left at the default fall back to the shared radius
        int defaultValue = this.defaultRadius;
        // Example: radius 16 with only left_top_radius 8 leaves leftTop at 8 and sets the other
        // three to 16; an explicit corner value of 0 is also replaced.
        if (defaultValue == this.leftTopRadius) {
            this.leftTopRadius = this.radius;
        }
        if (defaultValue == this.rightTopRadius) {
            this.rightTopRadius = this.radius;
        }
        if (defaultValue == this.rightBottomRadius) {
            this.rightBottomRadius = this.radius;
        }
        if (defaultValue == this.leftBottomRadius) {
            this.leftBottomRadius = this.radius;
        }
        typedArray.recycle();
    }

    public void setDefaultRadius(int defaultRadius) {
        this.defaultRadius = defaultRadius;
    }

    /**
     * The setters do not call invalidate, so a new radius shows only at the next draw.
     */
    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }
}

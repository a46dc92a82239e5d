/*
 * Extends a color-changing tab title so that it also scales between minScale and full size as the
 * pager scrolls.
 */
package com.melrino.koc.helperservice;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带放大缩小动画的颜色渐变指示器
 */

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.9f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows linearly from minScale at enterPercent 0 to 1.0 at enterPercent 1. With 0.9 and
        // 0.5, the scale is 0.9 + 0.1 × 0.5 = 0.95.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter by shrinking from 1.0 to minScale; a leavePercent of 0.5 gives 1 - 0.1 ×
        // 0.5 = 0.95.
        setScaleX(1.0f +  (minScale-1.0f) * leavePercent);
        setScaleY(1.0f +  (minScale-1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}

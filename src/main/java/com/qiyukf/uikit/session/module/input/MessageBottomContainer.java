/*
 * Holds the bottom panel content in a FrameLayout whose height is taken from
 * BottomLayoutHelper.getValidBottomHeight. setHide only sets a flag; the next measure pass then
 * turns the view GONE and measures it at zero size. A request to become VISIBLE clears that flag,
 * but it is dropped while setKeyboardShowing(true) is in effect. show() skips that check and makes
 * the view visible regardless.
 */
package com.qiyukf.uikit.session.module.input;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MessageBottomContainer extends FrameLayout {

    private static final String TAG = "CustomBottomContainer";

    private boolean isKeyboardShowing = false;
    private boolean isHide = false;

    public MessageBottomContainer(Context context) {
        super(context);
        init();
    }

    public MessageBottomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageBottomContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MessageBottomContainer(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Runs from every constructor, so the view tries to size itself as soon as it is created.
        refreshHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int customSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int rlyMainSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // A pending hide request is applied during measure: the view becomes GONE and gets exact
        // zero specs for both sides.
        if (isHide) {
            setVisibility(GONE);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The height change is posted rather than applied at once, and it is skipped in the layout
     * editor preview. When no layout params exist yet, new ones are created with match_parent
     * width.
     */
    public void refreshHeight() {
        if (isInEditMode()) {
            return;
        }
        if (getHeight() == BottomLayoutHelper.getValidBottomHeight()) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BottomLayoutHelper.getValidBottomHeight());
                } else {
                    params.height = BottomLayoutHelper.getValidBottomHeight();
                }
                setLayoutParams(params);
            }
        });
    }

    public void setHide(boolean isHide) {
        this.isHide = isHide;
    }

    public void setKeyboardShowing(boolean status) {
        isKeyboardShowing = status;
    }

    @Override
    public void setVisibility(int visibility) {
        // isHide is cleared before the early returns below, so a VISIBLE request cancels a pending
        // hide even when nothing else changes.
        if (visibility == View.VISIBLE) {
            isHide = false;
        }
        if (visibility == getVisibility()) {
            return;
        }
        // While the keyboard is marked as showing, requests to become visible are ignored; hiding
        // is still applied.
        if (isKeyboardShowing && visibility == View.VISIBLE) {
            return;
        }
        super.setVisibility(visibility);
    }

    public void show() {
        // Calls the superclass directly, which bypasses the keyboard check and the same-visibility
        // return in setVisibility.
        super.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows a full-width drop-down list of text items that slides down under an anchor, while a
 * dimming layer fades in over the window below that anchor. Closing plays both animations in
 * reverse and delays the real PopupWindow dismissal and the dim layer's removal until the
 * animations end. It does this with stored runnables that a new show cancels. setItems builds the
 * rows in order, so a tapped row reports its index, and the selection setters mark rows by those
 * same indexes; call them after setItems.
 */
package com.qiyukf.unicorn.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;

import java.util.List;

@SuppressLint("InflateParams")
public class FullPopupMenu extends PopupWindow {

    private static final long ANIMATION_DURATION = 200;

    private LinearLayout contentView;

    private OnClickListener listener;

    private DimHelper dimHelper;

    private int selectPosition;

    /**
     * Calls PopupWindow's own dismiss and skips the animated override. It is kept as a field so
     * showAsDropDown can cancel it with removeCallbacks.
     */
    private final Runnable dismissTask = () -> FullPopupMenu.super.dismiss();

    public FullPopupMenu(@NonNull Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.ysf_popup_menu_full_layout, null);
        contentView = view.findViewById(R.id.ysf_popup_menu_layout);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        // Sets a non-null, fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));

        setOutsideTouchable(true);
        setFocusable(true);
        // Turns off the window animation because the content view runs its own slide animations.
        setAnimationStyle(0);

        // The context must be an Activity, or this cast throws ClassCastException; the dim layer
        // is attached to that activity's window.
        dimHelper = new DimHelper((Activity) context, ANIMATION_DURATION);
    }

    @Override
    public void dismiss() {
        dimHelper.hide();

        // Slides the content up by its own full height, from offset 0 to −1 times its height.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(ANIMATION_DURATION);
        contentView.startAnimation(animation);
        // Waits for the slide to finish before the real dismissal; dismissing at once would remove
        // the window mid-animation.
        contentView.postOnAnimationDelayed(dismissTask, ANIMATION_DURATION);
    }

    public void setItems(String[] items) {
        contentView.removeAllViews();

        for (int i = 0; i < items.length; i++) {
            // Inflates each row against contentView for its layout params but does not attach it
            // yet, so addView below controls the order and the index matches i.
            View view = LayoutInflater.from(contentView.getContext()).inflate(R.layout.ysf_popup_menu_list_type_item, contentView, false);
            ((TextView) view.findViewById(R.id.ysf_tv_popup_menu_type_text)).setText(items[i]);

            final int position = i;
            // Starts closing before notifying the listener, so the listener receives the tapped
            // index while the popup is already animating out.
            view.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onClick(position);
                }
            });

            contentView.addView(view);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Marks exactly one row as selected and shows its check icon; an index outside the row range
     * leaves every row unselected.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
        for (int i = 0; i < contentView.getChildCount(); i++) {
            View view = contentView.getChildAt(i);
            ((TextView) view.findViewById(R.id.ysf_tv_popup_menu_type_text)).setSelected(i == selectPosition);
            ((ImageView) view.findViewById(R.id.ysf_iv_popup_menu_type_selected)).setVisibility(selectPosition == i ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Marks every row whose index appears in the list and leaves selectPosition unchanged.
     */
    public void setSelectPosition(List<Integer> positions) {
        for (int i = 0; i < contentView.getChildCount(); i++) {
            View view = contentView.getChildAt(i);
            ((TextView) view.findViewById(R.id.ysf_tv_popup_menu_type_text)).setSelected(positions.contains(i));
            ((ImageView) view.findViewById(R.id.ysf_iv_popup_menu_type_selected)).setVisibility(positions.contains(i) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        dimHelper.show(anchor);
        // If the popup reopens within the close animation, this cancels the pending dismissal so
        // the new showing is not closed.
        contentView.removeCallbacks(dismissTask);

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(ANIMATION_DURATION);
        contentView.startAnimation(animation);

        super.showAsDropDown(anchor, xOff, yOff, gravity);
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public class DimHelper {
        private FrameLayout decorView;

        private View dimView;

        /**
         * This default is always overwritten by the constructor argument.
         */
        private long animationDuration = 200;

        /**
         * Stored as a field so show can cancel a removal that is still pending from an earlier
         * hide.
         */
        private final Runnable removeTask = () -> decorView.removeView(dimView);

        public DimHelper(Activity activity, long duration) {
            // Assumes the activity's decor view is a FrameLayout, so that margins on the dim view
            // position it.
            decorView = (FrameLayout) activity.getWindow().getDecorView();
            animationDuration = duration;

            dimView = new View(decorView.getContext());
            dimView.setBackgroundColor(ContextCompat.getColor(decorView.getContext(), R.color.ysf_black_80000000));
            dimView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public void hide() {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(animationDuration);
            dimView.startAnimation(alphaAnimation);
            // Removes the dim view only after the fade-out ends, in step with the popup's delayed
            // dismissal.
            dimView.postOnAnimationDelayed(removeTask, animationDuration);
        }

        public void show(View anchor) {
            // Cancels any pending removal and detaches the view first, because adding a view that
            // already has a parent throws IllegalStateException.
            dimView.removeCallbacks(removeTask);
            decorView.removeView(dimView);

            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int anchorTop = location[1];
            int anchorBottom = anchorTop + anchor.getHeight();

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dimView.getLayoutParams();
            // Starts the dim layer at the anchor's bottom edge in window coordinates. For example,
            // an anchor top of 200 and a height of 48 give a margin of 248, which leaves the
            // anchor and everything above it undimmed.
            layoutParams.topMargin = anchorBottom;
            dimView.setLayoutParams(layoutParams);

            decorView.addView(dimView);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(animationDuration);
            dimView.startAnimation(alphaAnimation);
        }
    }
}

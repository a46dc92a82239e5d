/*
 * Wires a ViewPager of action pages to a row of page-indicator dots. init gives the pager an
 * adapter built from the action list, then registers a page listener that redraws the dots
 * whenever a page is selected. The dots for the first page are drawn right away. The page count is
 * read from the adapter once, during init, so if the number of pages changes, init has to be
 * called again.
 */
package com.qiyukf.uikit.session.module.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.util.ScreenUtils;

import java.util.List;

public class ActionsPanel {

    public static void init(View view, List<BaseAction> actions) {
        ViewPager vp = (ViewPager) view.findViewById(R.id.viewPager);
        ViewGroup indicatorLayout = (ViewGroup) view.findViewById(R.id.actions_page_indicator);
        final ActionsPagerAdapter pageAdapter = new ActionsPagerAdapter(vp, actions);
        vp.setAdapter(pageAdapter);
        // The count is taken from the adapter at this point and captured by the listener, so later
        // page changes reuse this number.
        initPageListener(indicatorLayout, pageAdapter.getCount(), vp);
        pageAdapter.notifyDataSetChanged();
    }

    private static void initPageListener(final ViewGroup indicator, final int count, ViewPager vp) {
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(indicator, count, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Draws page 0 as selected at once, because onPageSelected is not called until the user
        // changes page.
        setIndicator(indicator, count, 0);
    }

    /**
     * Rebuilds the indicator from scratch each time: num dots, with only the one at index current
     * using the selected drawable.
     */
    private static void setIndicator(ViewGroup layout, int num, int current) {
        layout.removeAllViews();
        // With zero or one page no dots are drawn, so the indicator is left empty.
        if (num <= 1) {
            return;
        }
        LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each dot gets 2dp on both sides, so neighbouring dots end up 4dp apart.
        margin.setMargins(ScreenUtils.dpToPx(2), 0,
                ScreenUtils.dpToPx(2), 0);

        for (int i = 0; i < num; i++) {
            final View view = new ImageView(layout.getContext());
            // Each dot's view id is set to its page index.
            view.setId(i);
            view.setBackgroundResource(i == current ? R.drawable.ysf_moon_page_selected
                    : R.drawable.ysf_moon_page_unselected);
            layout.addView(view, margin);
        }
    }
}

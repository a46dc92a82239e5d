/*
 * The pager asks getCount for the number of pages and instantiateItem for each page; every page is
 * a new four-column grid of icon-and-title cells cut from a slice of the action list, added to the
 * container and returned as its own key.
 */
package com.qiyukf.uikit.session.module.input;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.api.customization.action.BaseAction;

import java.util.List;

/** Pages of the input panel's actions, eight to a page in four columns. */
public class ActionsPagerAdapter extends PagerAdapter {
    private static final int PAGE_SIZE = 8;
    private final ViewPager pager;
    private final List<BaseAction> actions;

    public ActionsPagerAdapter(ViewPager pager, List<BaseAction> actions) {
        this.pager = pager;
        this.actions = actions;
    }

    @Override
    public int getCount() {
        // Ceiling division: 17 actions give (17 + 7) / 8 = 3 pages, 16 give 2, and an empty list
        // gives 0.
        return (actions.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridLayout grid = new GridLayout(pager.getContext());
        grid.setColumnCount(4);
        // The end is capped at the list size, so page 2 of 17 actions covers only index 16.
        for (int i = position * PAGE_SIZE; i < Math.min(actions.size(), (position + 1) * PAGE_SIZE); i++) {
            final BaseAction action = actions.get(i);
            TextView item = new TextView(grid.getContext());
            item.setText(action.title);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.iconResId, 0, 0);
            item.setPadding(24, 24, 24, 24);
            // Each tap goes straight to that action's onClick with the tapped cell.
            item.setOnClickListener(action::onClick);
            grid.addView(item);
        }
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The grid itself is the page key, so removing it undoes instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * A ViewPager adapter with one page per product group. A group with products gets a ListView over
 * a ProductListAdapter, and a group without gets a centred TextView showing the empty hint. The
 * adapter registers itself with ObserverRegistry when constructed and stays registered until
 * registerService(false) is called. A click callback set at any time reaches list adapters already
 * built and those built later.
 */
package com.qiyukf.unicorn.ui.botproductlist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.qiyukf.uikit.observer.ObserverManager;
import com.qiyukf.uikit.observer.ObserverRegistry;
import com.qiyukf.unicorn.h.a.c.BotProductGroup;

import java.util.ArrayList;
import java.util.List;

/** A product list page per group, or the empty hint for a group without products; registered while shown. */
public class ProductListPagerAdapter extends PagerAdapter implements ObserverManager.Listener {
    private final Context context;
    private final List<BotProductGroup> groups;
    private final String emptyHint;
    /**
     * Every ProductListAdapter made by instantiateItem, kept so setClickCallback can update them.
     */
    private final List<ProductListAdapter> adapters = new ArrayList<>();
    /**
     * Stored for pages not yet built; instantiateItem passes it to each new adapter.
     */
    private BotProductDetailDoneDialog.ClickCallback clickCallback;

    public ProductListPagerAdapter(Context context, List<BotProductGroup> groups, String emptyHint) {
        this.context = context;
        this.groups = groups;
        this.emptyHint = emptyHint;
        registerService(true);
    }

    public void registerService(boolean register) {
        if (register) {
            ObserverRegistry.register(this);
        } else {
            ObserverRegistry.unregister(this);
        }
    }

    public void setClickCallback(BotProductDetailDoneDialog.ClickCallback callback) {
        clickCallback = callback;
        for (ProductListAdapter adapter : adapters) {
            adapter.setClickCallback(callback);
        }
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BotProductGroup group = groups.get(position);
        View page;
        // A null or empty product list gets the hint page and no adapter.
        if (group.getProducts() == null || group.getProducts().isEmpty()) {
            TextView empty = new TextView(context);
            empty.setGravity(Gravity.CENTER);
            empty.setText(emptyHint);
            page = empty;
        } else {
            ProductListAdapter adapter = new ProductListAdapter(context, group);
            adapter.setClickCallback(clickCallback);
            adapters.add(adapter);
            ListView list = new ListView(context);
            list.setAdapter(adapter);
            page = list;
        }
        // The page view is also the key returned to the pager, which is why isViewFromObject
        // compares by identity.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only removes the view; the adapter made for it stays in adapters.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * Tests the bot product list dialog and its row adapter, using groups parsed with Gson. The first
 * group holds a shop header (type '1') and two products (type '0'): one with clickAction 'block'
 * and one with clickAction 'url'. The second group is empty. The dialog test checks that tabs and
 * pager pages follow the groups and that picking a tab moves the pager and the underline. The
 * adapter test checks how each row type reacts to a tap.
 */
package com.qiyukf.unicorn.ui.botproductlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornManager;
import com.qiyukf.unicorn.h.a.c.BotProductGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductListDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Gson's fromJson parses leniently, which is why unquoted keys and single-quoted values are
     * accepted here.
     */
    private final List<BotProductGroup> groups = new Gson().fromJson("[{tabName:'订单',products:["
            + "{type:'1',title:'Shop'},{type:'0',title:'Cup',price:'9.9',clickAction:'block'},"
            + "{type:'0',title:'Pen',clickAction:'url',url:'https://s.example.com/p'}]},{tabName:'商品',products:[]}]",
            new TypeToken<List<BotProductGroup>>() { }.getType());

    @After
    public void resetOptions() {
        // The click listener lives in shared options, so it is cleared after each test.
        UnicornManager.getOptions().onMessageItemClickListener = null;
    }

    @Test
    public void dialogShowsOneTabAndPagePerGroup() {
        ProductAndOrderListDialog dialog = new ProductAndOrderListDialog(activity, groups, "选择商品", "没有商品");
        dialog.show();
        TextView tab2 = dialog.findViewById(R.id.ysf_tv_dialog_product_list_tab2);
        ViewPager pager = dialog.findViewById(R.id.ysf_vp_dialog_product_list);

        // Tapping the second tab selects pager page 1 and moves the underline one tab across. With
        // two groups each tab is half the screen, so the underline's leftMargin becomes
        // widthPixels / 2.
        tab2.performClick();

        assertEquals("订单", ((TextView) dialog.findViewById(R.id.ysf_tv_dialog_product_list_tab1)).getText().toString());
        // There are only two groups, so the third tab is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.ysf_tv_dialog_product_list_tab3).getVisibility());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2,
                ((LinearLayout.LayoutParams) dialog.findViewById(R.id.ysf_im_dialog_product_list_line).getLayoutParams()).leftMargin);
        // The close icon dismisses the dialog.
        dialog.findViewById(R.id.ysf_iv_dialog_product_list_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void productRowsOpenTheDetailOrTheHostLink() {
        List<String> events = new ArrayList<>();
        UnicornManager.getOptions().onMessageItemClickListener = (context, url) -> events.add(url);
        ProductListAdapter adapter = new ProductListAdapter(activity, groups.get(0));
        adapter.setClickCallback(bean -> events.add("done " + bean.getTitle()));
        ViewGroup parent = new FrameLayout(activity);

        // Position 0 is the shop header: its product body is hidden and only the shop name is
        // filled in.
        View shop = adapter.getView(0, null, parent);
        // Tapping the 'block' product opens a detail dialog rather than calling the host listener.
        adapter.getView(1, null, parent).findViewById(R.id.ysf_item_bot_product_info_parent).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        // Clicking the second child of the detail's content root confirms the pick. The adapter
        // callback logs "done Cup" and the detail dialog closes.
        ViewGroup content = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(1).performClick();
        // The 'url' product opens no detail dialog; its url goes straight to
        // onMessageItemClickListener, which is why events ends with the link.
        adapter.getView(2, null, parent).findViewById(R.id.ysf_item_bot_product_info_parent).performClick();

        assertEquals(View.GONE, shop.findViewById(R.id.ysf_item_bot_product_info_parent).getVisibility());
        assertEquals("Shop", ((TextView) shop.findViewById(R.id.ysf_tv_item_bot_product_shop_name)).getText().toString());
        assertFalse(detail.isShowing());
        assertEquals("[done Cup, https://s.example.com/p]", events.toString());
    }
}

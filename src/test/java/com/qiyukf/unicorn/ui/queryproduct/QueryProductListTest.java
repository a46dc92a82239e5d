/*
 * Tests QueryProductListView, which lists order and product rows from a product query, loads more
 * rows through UnicornProductService, and sends the row the user taps. Rows of type 1 render as
 * orders, with a prefixed order id and an item count; rows of type 2 render as products. The tests
 * read UnicornProductService's sent and history lists to see what was queried and sent. They also
 * cover the timeout text shown when the first page never gets an answer.
 */
package com.qiyukf.unicorn.ui.queryproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.unicorn.protocol.attach.product.ProductOrderList.ProductOrderItem;
import com.qiyukf.unicorn.protocol.attach.product.ProductQueryRequest;
import com.qiyukf.unicorn.service.UnicornProductService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QueryProductListTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Parses a lenient JSON array into order items, so the rows can be written inline.
     */
    private static List<ProductOrderItem> items(String json) {
        return new Gson().fromJson(json, new TypeToken<List<ProductOrderItem>>() { }.getType());
    }

    @Test
    public void pagesInMoreRowsAndSendsThePickedOrderOrProduct() {
        int[] selected = {0};
        // Starts with two rows, keyword "cup" and 2 as the page argument. The last argument counts
        // how many times a row is picked.
        QueryProductListView list = new QueryProductListView(activity,
                items("[{type:1,titlePrefix:'订单号:',orderId:'A1',orderCount:'3',title:'Cup'},{type:2,title:'Pen',note:'hot'}]"),
                new ProductQueryRequest(), true, "cup", 2, () -> selected[0]++);
        // Once the view is laid out, it queries the service: the sent log is expected to hold
        // "query page=2 keyword=cup", and loading stays true until a page is delivered.
        activity.setContentView(list.getRootView());
        ShadowLooper.idleMainLooper();

        assertTrue(list.isLoading());
        assertTrue(UnicornProductService.sent.contains("query page=2 keyword=cup"));
        // Delivering one more row with code 200 appends it after the two existing rows, giving
        // three rows, and ends loading.
        list.onDataLoaded(items("[{type:2,title:'Ink'}]"), 200);
        ListView rows = list.getRootView().findViewById(R.id.ysf_query_product_list_body);
        View order = rows.getAdapter().getView(0, null, rows);
        // Tapping the order row and then the product row sends both, so the pick counter reaches
        // 2.
        order.findViewById(R.id.ysf_ll_query_product_item_parent).performClick();
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.ysf_ll_query_product_item_parent).performClick();

        assertFalse(list.isLoading());
        assertEquals(3, rows.getAdapter().getCount());
        // An order's title is titlePrefix followed by orderId, and its count is "x" followed by
        // orderCount.
        assertEquals("订单号:A1", ((TextView) order.findViewById(R.id.ysf_tv_query_product_item_title)).getText().toString());
        assertEquals("x3", ((TextView) order.findViewById(R.id.ysf_tv_query_product_item_count)).getText().toString());
        // Rebinding the recycled order view to "Ink", which has no count, hides the count view, so
        // the old "x3" does not carry over.
        rows.getAdapter().getView(2, order, rows);
        assertEquals(View.GONE, order.findViewById(R.id.ysf_tv_query_product_item_count).getVisibility());
        // The order pick is saved to history as a custom message with success status and content
        // containing orderID A1. It is two entries from the end because the product pick follows
        // it.
        UnicornMessageBuilder.CustomMessage saved = (UnicornMessageBuilder.CustomMessage)
                UnicornProductService.history.get(UnicornProductService.history.size() - 2);
        assertEquals(MsgStatusEnum.success, saved.status);
        assertTrue(saved.getContent().contains("\"orderID\":\"A1\""));
        assertTrue(UnicornProductService.sent.get(UnicornProductService.sent.size() - 1).contains("\"title\":\"Pen\""));
        assertEquals(2, selected[0]);
    }

    @Test
    public void firstPageWithoutAnswerTimesOut() {
        // Null rows, an empty keyword and no pick callback: nothing arrives for the first page.
        QueryProductListView list = new QueryProductListView(activity, null, new ProductQueryRequest(), false, "", 10, null);

        // Advancing the clock ten seconds passes the load timeout. The empty view then shows the
        // timeout text and the list parent is hidden.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);

        TextView empty = list.getRootView().findViewById(R.id.ysf_query_product_list_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("加载超时，请稍后重试", empty.getText().toString());
        assertEquals(View.GONE, list.getRootView().findViewById(R.id.ysf_query_product_list_parent).getVisibility());
    }
}

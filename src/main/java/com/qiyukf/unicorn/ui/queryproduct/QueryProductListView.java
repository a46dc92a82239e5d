/*
 * Builds a pull-to-refresh product list for the query dialog and manages its paging. The
 * constructor inflates the layout, finds its views, then either shows a preloaded first page or
 * requests page 1 itself. Each request posts a 10-second timeout; the request callback handles
 * only failures, while the product list is handed in through onDataLoaded, which fills or extends
 * the adapter, advances page and removes the timeout. Pull-up calls requestProducts again for the
 * next page.
 */
package com.qiyukf.unicorn.ui.queryproduct;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.product.ProductOrderList.ProductOrderItem;
import com.qiyukf.unicorn.protocol.attach.product.ProductQueryRequest;
import com.qiyukf.unicorn.service.UnicornProductService;
import com.qiyukf.unicorn.widget.pulltorefresh.PullToRefreshLayout;
import com.qiyukf.unicorn.widget.pulltorefresh.PullableListView;

import java.util.List;

/**
 * 商品查询的列表控件
 */
public final class QueryProductListView {

    private final Context context;
    private View rootView;
    private PullToRefreshLayout refreshLayout;
    private PullableListView listView;
    private TextView emptyView;

    // 数据状态
    private ProductQueryRequest queryRequest;
    /**
     * Set when a request goes out and cleared by onDataLoaded or a non-200 reply; read through
     * isLoading.
     */
    private boolean loading = false;
    /**
     * Next page to request: 1 until a first page is shown, then 2, then one more per non-empty
     * load-more batch.
     */
    private int page = 1;
    private int pageSize;
    private String keyword;
    private boolean hasInitialData;
    /**
     * The same list object is handed to the adapter, so batches appended by addItems land here
     * too.
     */
    private List<ProductOrderItem> products;
    private QueryProductAdapter adapter;

    private Handler handler;
    private QueryProductDialog.ProductSelectListener listener;

    public QueryProductListView(Context context, List<ProductOrderItem> products, ProductQueryRequest request, boolean showRecent, String keyword, int pageSize, QueryProductDialog.ProductSelectListener listener) {
        this.context = context;
        this.products = products;
        this.queryRequest = request;
        this.hasInitialData = showRecent;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.listener = listener;

        // Created before initData because initData may call requestProducts, which posts the
        // timeout on this handler.
        handler = new Handler(context.getMainLooper());
        inflate();
        initUI();
        initData();
    }

    private void inflate() {
        rootView = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_query_product_list_view, null);
    }

    private void initUI() {
        refreshLayout = rootView.findViewById(R.id.ysf_query_product_list_parent);
        listView = rootView.findViewById(R.id.ysf_query_product_list_body);
        emptyView = rootView.findViewById(R.id.ysf_query_product_list_empty);
    }

    private void initData() {
        if (hasInitialData) {
            // A preloaded page is shown directly; passing 8112 makes an empty preload show the
            // no-data text.
            showProducts(8112);
        } else {
            // 请求第一次数据
            listView.setEnable(false, true);
            refreshLayout.autoRefresh();
            requestProducts();
        }
        // Pull-down does nothing; only pull-up asks for more, using whatever page the last load
        // left.
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                requestProducts();
            }
        });
    }

    private void showProducts(int code) {
        if (products == null || products.isEmpty()) {
            showEmptyOrError(code);
        } else {
            adapter = new QueryProductAdapter(context, products);
            listView.setAdapter(adapter);
            adapter.setItemListener(listener);
            // 已拉完全部数据 禁止上拉
            listView.setEnable(false, adapter.getCount() < pageSize);
            // Page 1 is now on screen, so the next pull-up asks for page 2; with pageSize 10 and 7
            // items, pull-up is already off.
            page = 2;
        }
    }

    private void showEmptyOrError(int code) {
        // Hides the whole list, not just its rows; codes other than 8112, 200 and -1 keep the
        // empty view's current text.
        refreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // 8112 和 200 显示无数据，-1 显示超时
        if (code == 8112 || code == 200) {
            emptyView.setText(R.string.ysf_data_empty);
        } else if (code == -1) {
            emptyView.setText(R.string.ysf_data_timeout);
        }
    }

    private void requestProducts() {
        // The timeout is posted before the request goes out and is removed in onDataLoaded,
        // cancelTimeout or a failed reply. If none runs within 10000 ms, timeoutTask ends the
        // refresh or load-more and, on the first page, shows the timeout text.
        handler.postDelayed(timeoutTask, 10000L);
        // Each call builds a new request, copying shop, staff and template from the dialog's
        // request and adding this view's keyword and current page.
        ProductQueryRequest request = new ProductQueryRequest();
        request.setShopId(queryRequest.getShopId());
        request.setStaffId(queryRequest.getStaffId());
        request.setTemplateId(queryRequest.getTemplateId());
        request.setKeyword(keyword);
        request.setPage(page);
        loading = true;
        UnicornProductService.sendRequest(request, UnicornProductService.getSessionId())
                .setCallback(new RequestCallbackWrapper() {
                    @Override
                    public void onResult(int code, Object result, Throwable exception) {
                        // A 200 reply keeps loading set and the timeout pending, so only
                        // onDataLoaded or the timeout ends this load.
                        if (code == 200) {
                            loading = true;
                            return;
                        }
                        loading = false;
                        handler.removeCallbacks(timeoutTask);
                        // A failed first page replaces the list with the empty view; a failed
                        // later page just ends the load-more with result 1.
                        if (page == 1) {
                            showEmptyOrError(code);
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.loadMoreFinish(1);
                            }
                        }
                    }
                });
    }

    /**
     * One runnable serves every request, and removeCallbacks drops all of its pending posts at
     * once; on the first page it reports the timeout as code -1.
     */
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (page == 1) {
                refreshLayout.refreshFinish(1);
                showEmptyOrError(-1);
            } else {
                refreshLayout.loadMoreFinish(1);
            }
        }
    };

    public View getRootView() {
        return rootView;
    }

    /**
     * Only affects later comparisons against batch sizes; rows already shown are untouched.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * On page 1 the incoming list replaces products and goes through showProducts with the reply
     * code; on later pages an empty batch disables pull-up and finishes with result 2, while a
     * non-empty batch advances page and is appended.
     */
    public void onDataLoaded(List<ProductOrderItem> products, int code) {
        loading = false;
        if (page == 1) {
            refreshLayout.refreshFinish(0);
            this.products = products;
            showProducts(code);
        } else {
            if (products == null || products.isEmpty()) {
                // 缺省数据了 设置缺省样式
                listView.setEnable(false, false);
                refreshLayout.loadMoreFinish(2);
            } else {
                // page moves on only when rows arrived, so an empty batch leaves it unchanged.
                page++;
                // The new batch is compared, not the running total. For example, with pageSize 10,
                // 10 shown plus 5 new turns pull-up off, since 5 is below 10.
                listView.setEnable(false, products.size() < pageSize);
                refreshLayout.loadMoreFinish(0);
                adapter.addItems(products);
            }
        }
        // Runs on every path, ending the timeout whichever page was loaded.
        handler.removeCallbacks(timeoutTask);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Removes the pending timeout only; loading and the refresh layout's state stay as they are.
     */
    public void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }
}

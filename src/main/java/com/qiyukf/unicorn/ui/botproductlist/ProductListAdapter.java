/*
 * Binds one product group's entries to list rows, each row either a shop header or a product card,
 * chosen by the entry's type. getView reuses recycled rows through a ViewHolder kept in the view
 * tag, and initializeViews switches which half of the row layout is visible and fills it. Tapping
 * a product card either hands its URL to the host app's message-item click listener or opens a
 * BotProductDetailDoneDialog, whose done button passes the entry to the callback set through
 * setClickCallback and then closes that dialog.
 */
package com.qiyukf.unicorn.ui.botproductlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qiyukf.uikit.ImageLoader;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornManager;
import com.qiyukf.unicorn.h.a.c.BotProductBean;
import com.qiyukf.unicorn.h.a.c.BotProductGroup;

import java.util.List;

public class ProductListAdapter extends BaseAdapter {

    /**
     * The list object that getProducts returned; addDataList appends to this same object.
     */
    private List<BotProductBean> items;
    private Context context;
    /**
     * Read when a detail dialog's done button is pressed, not when a row is bound, so setting it
     * after rows exist still takes effect; while it is null, done only closes the dialog.
     */
    private BotProductDetailDoneDialog.ClickCallback clickCallback;

    public ProductListAdapter(Context context, BotProductGroup data) {
        this.items = data.getProducts();
        this.context = context;
    }

    /**
     * Holds the row's child views, looked up once per inflated row, so rebinding a recycled row
     * skips findViewById.
     */
    public class ViewHolder {
        private ImageView ysfIvItemBotProductShopImg;
        private TextView ysfIvItemBotProductShopName;
        private ImageView ysfIvBotProductDetailImg;
        private TextView ysfTvBotProductDetailTitle;
        private TextView ysfTvBotProductDetailMoney;
        private TextView ysfTvBotProductDetailSku;
        private TextView ysfTvBotProductDetailStatus;
        private TextView ysfTvBotProductDetailInfo;
        private RelativeLayout ysfItemBotProductInfoParent;
        private LinearLayout ysfLlBotProductShopParent;
        private TextView ysfTvItemBotProductSubTitle;

        public ViewHolder(View view) {
            ysfIvItemBotProductShopImg = view.findViewById(R.id.ysf_iv_item_bot_product_shop_img);
            ysfIvItemBotProductShopName = view.findViewById(R.id.ysf_tv_item_bot_product_shop_name);
            ysfTvItemBotProductSubTitle = view.findViewById(R.id.ysf_tv_item_bot_product_sub_title);
            ysfIvBotProductDetailImg = view.findViewById(R.id.ysf_iv_bot_product_detail_img);
            ysfTvBotProductDetailTitle = view.findViewById(R.id.ysf_tv_bot_product_detail_title);
            ysfTvBotProductDetailMoney = view.findViewById(R.id.ysf_tv_bot_product_detail_money);
            ysfTvBotProductDetailSku = view.findViewById(R.id.ysf_tv_bot_product_detail_sku);
            ysfTvBotProductDetailInfo = view.findViewById(R.id.ysf_tv_bot_product_detail_info);
            ysfTvBotProductDetailStatus = view.findViewById(R.id.ysf_tv_bot_product_detail_status);
            ysfItemBotProductInfoParent = view.findViewById(R.id.ysf_item_bot_product_info_parent);
            ysfLlBotProductShopParent = view.findViewById(R.id.ysf_ll_bot_product_shop_parent);
        }
    }

    public void addDataList(List<BotProductBean> dataList) {
        // Does not notify observers; callers must call notifyDataSetChanged for the list to
        // redraw. A null argument throws NullPointerException.
        items.addAll(dataList);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BotProductBean getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when entries are inserted before a row.
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        // A row is inflated only when there is none to recycle; a recycled row already carries its
        // ViewHolder in the tag.
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.ysf_item_bot_product_list, null);
            ViewHolder viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        }

        BotProductBean botProductListBean = getItem(i);
        initializeViews(botProductListBean, ((ViewHolder) itemView.getTag()));
        return itemView;
    }

    private void initializeViews(final BotProductBean botProductListBean, ViewHolder holder) {
        // Type "1" is a shop header and "0" a product card. Any other type, or null, matches
        // neither branch, so a recycled row keeps whatever its previous binding showed.
        if ("1".equals(botProductListBean.getType())) {
            //店铺信息
            holder.ysfLlBotProductShopParent.setVisibility(View.VISIBLE);
            holder.ysfItemBotProductInfoParent.setVisibility(View.GONE);

            holder.ysfIvItemBotProductShopName.setText(botProductListBean.getTitle());

            // Hiding the image when there is no URL also hides any picture left over from a
            // recycled row.
            if (TextUtils.isEmpty(botProductListBean.getImageUrl())) {
                holder.ysfIvItemBotProductShopImg.setVisibility(View.GONE);
            } else {
                // The sizes passed are the view's current laid-out size, which is 0 before its
                // first layout pass.
                ImageLoader.loadImage(botProductListBean.getImageUrl(), holder.ysfIvItemBotProductShopImg, holder.ysfIvItemBotProductShopImg.getWidth(), holder.ysfIvItemBotProductShopImg.getHeight());
                holder.ysfIvItemBotProductShopImg.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(botProductListBean.getSubTitle())) {
                holder.ysfTvItemBotProductSubTitle.setText(botProductListBean.getSubTitle());
                holder.ysfTvItemBotProductSubTitle.setVisibility(View.VISIBLE);
            } else {
                holder.ysfTvItemBotProductSubTitle.setVisibility(View.GONE);
            }
        } else if ("0".equals(botProductListBean.getType())) {
            //商品信息
            holder.ysfLlBotProductShopParent.setVisibility(View.GONE);
            holder.ysfItemBotProductInfoParent.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(botProductListBean.getImageUrl())) {
                ImageLoader.loadImage(botProductListBean.getImageUrl(), holder.ysfIvBotProductDetailImg, holder.ysfIvBotProductDetailImg.getWidth(), holder.ysfIvBotProductDetailImg.getHeight());
                holder.ysfIvBotProductDetailImg.setVisibility(View.VISIBLE);
            } else {
                holder.ysfIvBotProductDetailImg.setVisibility(View.GONE);
            }

            holder.ysfTvBotProductDetailTitle.setText(botProductListBean.getTitle());
            holder.ysfTvBotProductDetailMoney.setText(botProductListBean.getPrice());
            holder.ysfTvBotProductDetailSku.setText(botProductListBean.getSku());
            holder.ysfTvBotProductDetailStatus.setText(botProductListBean.getStatus());
            holder.ysfTvBotProductDetailInfo.setText(botProductListBean.getSubTitle());

            // A new listener is set on every bind, replacing the one from a recycled row so the
            // tap acts on this entry.
            holder.ysfItemBotProductInfoParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "url" goes to the host app's onMessageItemClickListener only if one is
                    // registered, and any action other than "url" or "block" makes the tap do
                    // nothing.
                    if ("url".equals(botProductListBean.getClickAction())) {
                        if (UnicornManager.getOptions().onMessageItemClickListener != null) {
                            UnicornManager.getOptions().onMessageItemClickListener.onURLClicked(context, botProductListBean.getUrl());
                        }
                    } else if ("block".equals(botProductListBean.getClickAction())) {
                        //显示二级弹窗
                        final BotProductDetailDoneDialog dialog = new BotProductDetailDoneDialog(context);
                        dialog.setBotProductListBean(botProductListBean);
                        // After forwarding the chosen entry, the detail dialog dismisses itself
                        // whether or not a callback is set.
                        dialog.setCallback(new BotProductDetailDoneDialog.ClickCallback() {
                            @Override
                            public void onDoneClick(BotProductBean detailBean) {
                                if (clickCallback != null) {
                                    clickCallback.onDoneClick(detailBean);
                                }

                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            });

        }
    }

    public void setClickCallback(BotProductDetailDoneDialog.ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
}

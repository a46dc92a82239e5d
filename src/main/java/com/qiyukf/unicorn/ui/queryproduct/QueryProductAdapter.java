/*
 * Binds a list of ProductOrderItem rows into a ListView and turns a tap on a row into a chat
 * message. getView picks a layout by item type. Type 1 shows the order header, price and count; a
 * tap builds a ProductAttachment and stores it as a custom message in the current session. Type 2
 * hides those views; a tap sends a product card through MessageService. Both tap paths then call
 * the select listener if one is set, and because rows are recycled through ItemViewHolder tags,
 * each branch resets the visibility and colours it uses.
 */
package com.qiyukf.unicorn.ui.queryproduct;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.ImageLoader;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;
import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;
import com.qiyukf.unicorn.protocol.attach.product.ProductOrderList.ProductOrderItem;
import com.qiyukf.unicorn.service.UnicornProductService;

import java.util.List;

/**
 * 商品查询列表的 adapter
 */
public final class QueryProductAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Shared with the caller, not copied: addItems appends to this same list, so the list passed
     * in must accept addAll.
     */
    private List<ProductOrderItem> items;
    /**
     * May stay null; taps then still store or send the message but notify no one.
     */
    private QueryProductDialog.ProductSelectListener itemListener;

    public QueryProductAdapter(Context context, List<ProductOrderItem> list) {
        this.context = context;
        this.items = list;
    }

    public void setItemListener(QueryProductDialog.ProductSelectListener listener) {
        this.itemListener = listener;
    }

    /**
     * Appends and then calls notifyDataSetChanged so the ListView redraws with the longer count;
     * the caller's list grows as well.
     */
    public void addItems(List<ProductOrderItem> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id shifts if items before it change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemViewHolder holder;
        // Only a fresh inflation creates a holder; a recycled view already carries one in its tag,
        // which is read back below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_query_product_list_item_view, null);
            convertView.setTag(new ItemViewHolder(convertView));
        }
        final ProductOrderItem product = getItemAt(position);
        holder = (ItemViewHolder) convertView.getTag();
        if (product.getType() == 1) {    //订单类型
            holder.titleView.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.dividerView.setVisibility(View.VISIBLE);
            holder.priceView.setVisibility(View.VISIBLE);
            holder.countView.setVisibility(View.VISIBLE);
            // Prefix and id are joined as they are, e.g. prefix "No. " and id "A17" give "No.
            // A17".
            holder.titleView.setText(product.getTitlePrefix() + product.getOrderId());
            holder.timeView.setText(product.getOrderTime());
            holder.priceView.setText(product.getPayMoney());
            // An empty or null count clears the text so a recycled row does not keep the previous
            // item's count; a count of "3" shows as "x3".
            if (!TextUtils.isEmpty(product.getOrderCount())) {
                holder.countView.setText("x" + product.getOrderCount());
            } else {
                holder.countView.setText("");
            }
            // Colours are set on every bind because type 2 rows swap them, and a recycled row may
            // have been either type.
            holder.skuView.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
            holder.skuView.setText(product.getOrderSku());
            holder.statusView.setTextColor(context.getResources().getColor(R.color.ysf_red_ff611b));
            holder.statusView.setText(product.getOrderStatus());
            // The listener captures the product of this bind; rebinding the view replaces it, so a
            // tap acts on the item currently shown.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductAttachment attachment = new ProductAttachment();
                    attachment.setOrderID(product.getOrderId());
                    attachment.setOrderTime(product.getOrderTime());
                    attachment.setOrderSku(product.getOrderSku());
                    attachment.setOrderCount(product.getOrderCount());
                    attachment.setOrderStatus(product.getOrderStatus());
                    attachment.setPicture(product.getPicture());
                    attachment.setTitle(product.getTitle());
                    attachment.setDesc(product.getDesc());
                    attachment.setUrl(product.getUrl());
                    attachment.setShow(1);
                    attachment.setPayMoney(product.getPayMoney());
                    // The message uses UnicornProductService's session id and is marked success
                    // before being passed to saveMessage, instead of going through MessageService
                    // as in the type 2 branch.
                    IMMessage message = UnicornMessageBuilder.buildCustomMessage(UnicornProductService.getSessionId(), attachment);
                    message.setStatus(MsgStatusEnum.success);
                    UnicornProductService.saveMessage(message);
                    if (itemListener != null) {
                        itemListener.onProductSelected();
                    }
                }
            });
        } else if (product.getType() == 2) {
            //商品类型
            holder.titleView.setVisibility(View.GONE);
            // Type 2 rows hide the order header, price and count; skuView then shows the note in
            // red and statusView the order SKU in grey, the reverse of type 1's colours.
            holder.timeView.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.GONE);
            holder.priceView.setVisibility(View.GONE);
            holder.countView.setVisibility(View.GONE);
            holder.skuView.setTextColor(context.getResources().getColor(R.color.ysf_red_ff611b));
            holder.skuView.setText(product.getNote());
            holder.statusView.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
            holder.statusView.setText(product.getOrderSku());
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only title, description, picture, URL and note go into the card; order
                    // fields such as id, time and pay money are left out.
                    MessageService.sendProductMessage(new ProductDetail.Builder()
                            .setTitle(product.getTitle())
                            .setDesc(product.getDesc())
                            .setPicture(product.getPicture())
                            .setUrl(product.getUrl())
                            .setNote(product.getNote())
                            .setShow(1)
                            .build());
                    if (itemListener != null) {
                        itemListener.onProductSelected();
                    }
                }
            });
        }
        // Picture, title and description are set for every item, whatever its type.
        ImageLoader.loadImage(product.getPicture(), holder.imageView, 0, 0);
        holder.contentTitleView.setText(product.getTitle());
        holder.contentDescView.setText(product.getDesc());
        return convertView;
    }

    private ProductOrderItem getItemAt(int index) {
        // No bounds check: an index outside 0 to size minus 1 throws from List.get.
        return items.get(index);
    }

    /**
     * 列表项
     */
    public final class ItemViewHolder {
        private ConstraintLayout parentLayout;
        private TextView titleView;
        private TextView timeView;
        private View dividerView;
        private ImageView imageView;
        private TextView priceView;
        private TextView countView;
        private TextView contentTitleView;
        private TextView contentDescView;
        private TextView skuView;
        private TextView statusView;

        /**
         * Looks up each child once per inflated row; the holder is then kept as the row's tag so
         * recycled rows skip these lookups. parentLayout is the view that receives the click
         * listener.
         */
        public ItemViewHolder(View view) {
            titleView = view.findViewById(R.id.ysf_tv_query_product_item_title);
            timeView = view.findViewById(R.id.ysf_tv_query_product_item_time);
            dividerView = view.findViewById(R.id.ysf_tv_query_product_item_divider);
            imageView = view.findViewById(R.id.ysf_iv_query_product_item_image);
            priceView = view.findViewById(R.id.ysf_tv_query_product_item_price);
            countView = view.findViewById(R.id.ysf_tv_query_product_item_count);
            contentTitleView = view.findViewById(R.id.ysf_tv_query_product_item_content_tile);
            contentDescView = view.findViewById(R.id.ysf_tv_query_product_item_content_des);
            skuView = view.findViewById(R.id.ysf_tv_query_product_item_content_sku);
            statusView = view.findViewById(R.id.ysf_tv_query_product_item_content_status);
            parentLayout = view.findViewById(R.id.ysf_ll_query_product_item_parent);
        }
    }
}

/*
 * Holds the entries of a customer-service listing, each an order or a product, exposed read-only
 * through getters with no setters.
 */
package com.qiyukf.unicorn.protocol.attach.product;

/** Orders and products the customer-service server lists for a query. */
public class ProductOrderList {
    /** An entry: type 1 an order, 2 a product. */
    public static class ProductOrderItem {
        /**
         * 1 marks an order and 2 a product; nothing in this class checks the value.
         */
        private int type;
        private String titlePrefix;
        private String orderId;
        private String orderTime;
        /**
         * Money and count are kept as text, so any number formatting is left to the code that
         * displays them.
         */
        private String payMoney;
        private String orderCount;
        private String orderSku;
        private String orderStatus;
        private String picture;
        private String title;
        private String desc;
        /**
         * The entry's link, held as plain text with no parsing here.
         */
        private String url;
        private String note;

        public int getType() { return type; }

        public String getTitlePrefix() { return titlePrefix; }

        public String getOrderId() { return orderId; }

        public String getOrderTime() { return orderTime; }

        public String getPayMoney() { return payMoney; }

        public String getOrderCount() { return orderCount; }

        public String getOrderSku() { return orderSku; }

        public String getOrderStatus() { return orderStatus; }

        public String getPicture() { return picture; }

        public String getTitle() { return title; }

        public String getDesc() { return desc; }

        public String getUrl() { return url; }

        public String getNote() { return note; }
    }
}

package com.qiyukf.unicorn.h.a.c;

/** A row of the bot's product list: type "1" a shop, "0" a product; clickAction "url" or "block". */
public class BotProductBean {
    private String type;
    private String title;
    private String imageUrl;
    private String subTitle;
    private String price;
    private String sku;
    private String status;
    private String clickAction;
    private String url;

    public String getType() { return type; }

    public String getTitle() { return title; }

    public String getImageUrl() { return imageUrl; }

    public String getSubTitle() { return subTitle; }

    public String getPrice() { return price; }

    public String getSku() { return sku; }

    public String getStatus() { return status; }

    public String getClickAction() { return clickAction; }

    public String getUrl() { return url; }
}

/*
 * Mutable parameters for one page of a product and order query: shop, staff, template, search
 * keyword and page number.
 */
package com.qiyukf.unicorn.protocol.attach.product;

/** A page of a product and order query. */
public class ProductQueryRequest {
    private String shopId;
    private String staffId;
    private String templateId;
    private String keyword;
    /**
     * Stays 0 until setPage is called; no lower bound is enforced.
     */
    private int page;

    public String getShopId() { return shopId; }

    public void setShopId(String shopId) { this.shopId = shopId; }

    public String getStaffId() { return staffId; }

    public void setStaffId(String staffId) { this.staffId = staffId; }

    public String getTemplateId() { return templateId; }

    public void setTemplateId(String templateId) { this.templateId = templateId; }

    public String getKeyword() { return keyword; }

    public void setKeyword(String keyword) { this.keyword = keyword; }

    public int getPage() { return page; }

    public void setPage(int page) { this.page = page; }
}

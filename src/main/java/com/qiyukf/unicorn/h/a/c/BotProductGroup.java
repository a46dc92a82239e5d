package com.qiyukf.unicorn.h.a.c;

import java.util.List;

/** A tab of the bot's product list. */
public class BotProductGroup {
    private String tabName;
    private List<BotProductBean> products;

    public String getTabName() {
        return tabName;
    }

    public List<BotProductBean> getProducts() {
        return products;
    }
}

package com.qiyukf.unicorn.h.a.c;

/** Settings of the bot's product list. */
public class ProductListConfig {
}

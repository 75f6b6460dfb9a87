package com.lc.qiyumao.recycler.item;

/**
 * A store's top category without sub categories.
 */
public class ShopClassfySingleItem {
    public String title;
}

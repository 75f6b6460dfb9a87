package com.lc.qiyumao.recycler.item;

/**
 * A store's top category that has sub categories: its heading.
 */
public class ShopClassfyOneItem {
    public String title;
}

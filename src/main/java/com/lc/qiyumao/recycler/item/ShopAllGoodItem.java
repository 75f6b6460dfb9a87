package com.lc.qiyumao.recycler.item;

/**
 * The "all goods" row at the top of a store's categories.
 */
public class ShopAllGoodItem {
}

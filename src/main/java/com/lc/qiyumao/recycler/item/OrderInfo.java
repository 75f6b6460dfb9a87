package com.lc.qiyumao.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The order to confirm: rows (address, shop, goods, bottom) and the pay types the shop offers.
 */
public class OrderInfo {
    public int code;
    public String message;
    public List<Item> list = new ArrayList<>();
    public ShopPayTypeItem shopPayTypeItem;
}

package com.lc.qiyumao.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A goods row of the order to confirm.
 */
public class OrderGoodItem implements Item {
    public String goods_id;
    public String title;
    public String goods_attr;
    public String price;
    public int number;
}

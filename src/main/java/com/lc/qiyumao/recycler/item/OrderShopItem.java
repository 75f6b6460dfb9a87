package com.lc.qiyumao.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop row of the order to confirm; payType is the pay type chosen for it ("1" online).
 */
public class OrderShopItem implements Item {
    public String shop_id;
    public String title;
    public String payType;
    public String payTypeName;
    public String products_id;
    public List<Item> goods = new ArrayList<>();
    public Object bottomItem;
}

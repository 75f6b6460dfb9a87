package com.lc.qiyumao.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay types a shop offers; posted on EventBus when the user taps the shop's pay type.
 */
public class ShopPayTypeItem {
    public OrderShopItem shop;
    public List<PayType> list = new ArrayList<>();

    public static class PayType {
        public String id;
        public String name;
    }
}

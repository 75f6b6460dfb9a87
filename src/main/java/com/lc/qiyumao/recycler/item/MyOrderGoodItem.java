package com.lc.qiyumao.recycler.item;

import java.io.Serializable;

/**
 * One goods line of an order, handed to the after-sale screens.
 * type: delivery way ("1" express, "2" pickup, "3" local delivery); status: order state such as "2.1";
 * frightstatus "1" when the platform pays the freight; trueMoney: what can be refunded.
 */
public class MyOrderGoodItem implements Serializable {
    public String order_goods_id;
    public String store_id;
    public String file;
    public String goods_name;
    public String attr;
    public String type;
    public String status;
    public String frightstatus;
    public String trueMoney;
    public String sub_freight_price;
}

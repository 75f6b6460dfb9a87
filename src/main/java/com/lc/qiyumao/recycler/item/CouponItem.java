package com.lc.qiyumao.recycler.item;

/**
 * A coupon of the coupon centre that points buy: price off an order of actual_price, for integral
 * points; exchange_num are left.
 */
public class CouponItem {
    public String coupon_id;
    public String file;
    public String title;
    public String actual_price;
    public String price;
    public String integral;
    public int exchange_num;
}

/*
 * A plain holder for one goods entry: id, title, two prices, thumbnail and shelf times.
 */
package com.lc.qiyumao.entity;

public class GoodItem {
    public String id;
    public String title;
    public String shop_price;
    public String cut_price;
    public String thumb_img;
    public String up_shelf_time;
    public String down_shelf_time;
}

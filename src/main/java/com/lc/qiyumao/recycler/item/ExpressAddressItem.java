package com.lc.qiyumao.recycler.item;

/**
 * One level of an area (province, city or district): id asks for the next level.
 */
public class ExpressAddressItem {
    public String id;
    public String name;
}

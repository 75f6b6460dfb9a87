package com.lc.qiyumao.entity;

/**
 * A pickup store of a shop.
 */
public class SelfLiftingItem {
    public String id;
    public String name;
    public String phone;
    public String address;
}

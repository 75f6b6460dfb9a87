package com.lc.qiyumao.entity;

/**
 * A pickup store of a shop (anme is its name, as the server sends it).
 */
public class SelfLiftingItem {
    public String id;
    public String anme;
    public String phone;
    public String address;
}

package com.lc.qiyumao.entity;

/**
 * The app's feature switches; is_coupon "1" hides the coupons.
 */
public class SwichInfo {
    public String is_coupon;
}

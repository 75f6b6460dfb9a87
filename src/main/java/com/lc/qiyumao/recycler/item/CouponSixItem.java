package com.lc.qiyumao.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon-centre row that is all exchanged.
 */
public class CouponSixItem implements Item {
    public CouponItem couponItem;
}

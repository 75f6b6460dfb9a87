package com.lc.qiyumao.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon-centre row that can still be exchanged.
 */
public class CouponFiveItem implements Item {
    public CouponItem couponItem;
}

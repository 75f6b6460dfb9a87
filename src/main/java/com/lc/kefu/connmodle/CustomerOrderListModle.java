/*
 * Order-list response whose items reuse the goods entry type nested in StroeGoodsListModle.
 */
package com.lc.kefu.connmodle;

import java.util.ArrayList;

/**
 * Description: 订单的list的接口
 */
public class CustomerOrderListModle extends BaseModle {

    public ArrayList<StroeGoodsListModle.StroeGoodsModle> data = new ArrayList<>();

}

package com.lc.kefu.connmodle;

/**
 * Description: 订单的list的接口
 */
public class CustomerOrderListModle extends BaseModle {

}

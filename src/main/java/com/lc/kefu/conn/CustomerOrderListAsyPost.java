package com.lc.kefu.conn;

import com.lc.kefu.connmodle.CustomerOrderListModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * A page of what the member ordered from a store.
 */
@HttpInlet("customer/order_list")
public class CustomerOrderListAsyPost extends KefuAsyPost<CustomerOrderListModle> {

    public String page = "1";
    public String store_id;

    public CustomerOrderListAsyPost(AsyCallBack<CustomerOrderListModle> callBack) {
        super(callBack, CustomerOrderListModle.class);
    }
}

package com.lc.kefu.conn;

import com.lc.kefu.connmodle.CustomerListModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * The stores the member has chatted with, with the last message and the unread count.
 */
@HttpInlet("customer/customer_list")
public class GetCustomerListAsyPost extends KefuAsyPost<CustomerListModle> {

    public GetCustomerListAsyPost(AsyCallBack<CustomerListModle> callBack) {
        super(callBack, CustomerListModle.class);
    }
}

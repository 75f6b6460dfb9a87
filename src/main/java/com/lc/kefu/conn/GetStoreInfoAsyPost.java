/*
 * Asks the shop server for one store's details on behalf of the socket's member, parsed into
 * StoreInfoModle when the answer's code is 0.
 */
package com.lc.kefu.conn;

import com.lc.kefu.connmodle.StoreInfoModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Name and logo of a store.
 */
@HttpInlet("customer/store_info")
public class GetStoreInfoAsyPost extends KefuAsyPost<StoreInfoModle> {

    public String store_id;

    public GetStoreInfoAsyPost(AsyCallBack<StoreInfoModle> callBack) {
        super(callBack, StoreInfoModle.class);
    }
}

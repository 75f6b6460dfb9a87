package com.lc.kefu.conn;

import com.lc.kefu.connmodle.StroeGoodsListModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * A page of the goods of the member that the chat can send.
 */
@HttpInlet("customer/goods_list")
public class GetStoreGoodsListAsyPost extends KefuAsyPost<StroeGoodsListModle> {

    public String page = "1";
    /**
     * 1 bought, 2 viewed, 3 followed, 4 in the cart.
     */
    public String list_type;

    public GetStoreGoodsListAsyPost(AsyCallBack<StroeGoodsListModle> callBack) {
        super(callBack, StroeGoodsListModle.class);
    }
}

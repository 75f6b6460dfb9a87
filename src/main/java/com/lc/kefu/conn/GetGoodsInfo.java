package com.lc.kefu.conn;

import com.lc.kefu.connmodle.GoodsInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Picture, name and price of one goods, for its card in the chat.
 */
@HttpInlet("customer/goods_info")
public class GetGoodsInfo extends KefuAsyPost<GoodsInfo> {

    public String goods_id;

    public GetGoodsInfo(AsyCallBack<GoodsInfo> callBack, String goods_id) {
        super(callBack, GoodsInfo.class);
        this.goods_id = goods_id;
    }
}

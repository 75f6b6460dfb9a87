/*
 * Request to buy one goods item straight away; the parser builds the nested Info by hand from
 * code, message and the order fields inside result.
 */
package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Buys one goods item at once (token header): the order to pay. order_type "1" alone, "2" in a group.
 */
@HttpInlet(Conn.CONFIRM_ORDER_BUY_NOW)
public class BuyNowPost extends BaseAsyPost<BuyNowPost.Info> {

    public String goods_id;
    public String number = "1";
    /**
     * Defaults to "1", the alone type, so a group order must set "2" explicitly.
     */
    public String order_type = "1";

    public BuyNowPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Without a result object, code and message are still filled in while the order fields
        // stay null, so callers should test code before using order_id.
        if (result != null) {
            info.order_number = result.optString("order_number");
            info.order_id = result.optString("order_id");
            info.total_price = result.optString("total_price");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String order_number;
        public String order_id;
        public String total_price;
    }
}

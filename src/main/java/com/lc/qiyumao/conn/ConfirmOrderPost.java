/*
 * Builds the order-confirmation form request for the CONFIRM_ORDER path from the public fields
 * below. It turns the JSON reply into an Info holding the server's message and code and, on
 * success, the order number, total price and order id.
 */
package com.lc.qiyumao.conn;

import android.util.Log;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.CONFIRM_ORDER)
public class ConfirmOrderPost extends BaseAsyPostForm<ConfirmOrderPost.Info> {

    public String member_address_id = "";//地址
    public String pay_channel = "";//1 微信 2支付宝 6余额
    public String order_type = "";//应用类型 1常规购买 2砍价购买 3 sku数据整合 4 拼团 5秒杀
    public String cut_activity_id = "";//砍价活动id
    public String group_activity_id = "";//拼团活动id
    public String used_integral = "0";//使用的积分
    public String member_packet_id = "";//红包ID：u_member_packet主键id
    public String member_platform_coupon_id = "";//平台优惠券
    public String invoice_attr = "1";//发票抬头属性：1不开发票  2公司 3个人 4后期补开
    public String id_set = "";//购物车id_set
    public JSONArray store_set = new JSONArray();
    public String origin_type = "1";//来源

    public ConfirmOrderPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        // Order details are read only when code is 0 and a result object exists; otherwise they
        // stay null. Message and code are always filled, with optString giving "" for a missing
        // key.
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.order_number = result.optString("order_number");
                info.total_price = result.optString("total_price");
                info.order_id = result.optString("order_id");
            }
        }
        return info;
    }

    /**
     * The field name is only logged at error level and the position is returned as decimal text,
     * so position 3 yields the key "3".
     */
    @Override
    protected String fieldKey(String field, int pos) {
        Log.e("fieldKey: ", field);
        return pos + "";
    }

    public class Info {
        public String message;
        public int code;
        public String order_number;
        public String total_price;
        public String order_id;
    }
}

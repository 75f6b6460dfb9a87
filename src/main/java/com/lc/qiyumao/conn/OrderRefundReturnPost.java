package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Applies for an after-sale service on one order goods: type "1" refund only, "2" return / exchange;
 * is_get_goods "1" not received, "2" received; multiple_file the uploaded pictures.
 */
@HttpInlet(Conn.ORDER_RETURN_REFUND)
public class OrderRefundReturnPost extends BaseAsyPost<Info> {

	public String multiple_file = "";
	public String order_goods_id;
	public String reason;
	public String type;
	public String refund_amount;
	public String is_get_goods;

	public OrderRefundReturnPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}
}

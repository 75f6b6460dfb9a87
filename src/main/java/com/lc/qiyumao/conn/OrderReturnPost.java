package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sends the goods of an accepted return back: return_type "1" by courier (express_*), "2" to a
 * pickup store (take_id, phone, address); return_multiple_file the uploaded proof pictures.
 */
@HttpInlet(Conn.ORDER_RETURN)
public class OrderReturnPost extends BaseAsyPost<Info> {

	public String order_goods_refund_id;
	public String return_type;
	public String express_name;
	public String express_value;
	public String express_number;
	public String take_id;
	public String phone;
	public String address;
	public String reason;
	public String return_multiple_file;

	public OrderReturnPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}
}

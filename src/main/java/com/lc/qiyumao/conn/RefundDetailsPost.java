package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.AfterSalesList;
import com.lc.qiyumao.recycler.item.MyOrderGoodItem;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One after-sale request of the member as the server keeps it, with the goods line of its order.
 */
@HttpInlet(Conn.REFUND_DETAILS)
public class RefundDetailsPost extends BaseAsyPost<RefundDetailsPost.Info> {

	public String order_goods_refund_id;

	public RefundDetailsPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}

	public static class Info {
		public int code;
		public AfterSalesList.AfterSale result;
		public MyOrderGoodItem goods;
	}
}

/*
 * Form request carrying integral_id; the answer, with its nested result, is mapped onto the Info
 * and Result classes below.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Exchanges points for a points good; result: the order and the money still to pay on it.
 */
@HttpInlet(Conn.INTEGRAL_EXCHANGE_GOOD)
public class IntegralExchangeGoodPost extends BaseAsyPostForm<IntegralExchangeGoodPost.Info> {

	public String integral_id;

	public IntegralExchangeGoodPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		try {
			// A mapping failure is printed and swallowed, so the callback gets null.
			return JsonUtil.parseJsonToBean(o.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The field names match the answer's keys, so the mapping fills code, message and result by
	 * name.
	 */
	public static class Info {
		public int code;
		public String message;
		public Result result;
	}

	public static class Result {
		public String order_number;
		public String money;
	}
}

/*
 * Form request carrying integral_id; the answer is mapped onto IntegralGoodInfo.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.IntegralGoodInfo;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One points good.
 */
@HttpInlet(Conn.INTEGRAL_GOOD_DETAILS)
public class IntegralGoodPost extends BaseAsyPostForm<IntegralGoodInfo> {

	/**
	 * Names the points good to fetch.
	 */
	public String integral_id;

	public IntegralGoodPost(AsyCallBack<IntegralGoodInfo> callBack) {
		super(callBack);
	}

	@Override
	protected IntegralGoodInfo parser(JSONObject o) throws Exception {
		super.parser(o);
		// A mapping failure is printed and swallowed, and null is returned instead of an
		// exception.
		try {
			return JsonUtil.parseJsonToBean(o.toString(), IntegralGoodInfo.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

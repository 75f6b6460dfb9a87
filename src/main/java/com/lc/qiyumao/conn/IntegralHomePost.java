/*
 * Asks for the points home and maps the whole JSON answer onto an IntegralHomeBean. The callback
 * gets that bean, or null when the mapping throws.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.IntegralHomeBean;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The points home: the member's points and a page of points goods.
 */
@HttpInlet(Conn.INTEGRAL_HOME)
public class IntegralHomePost extends BaseAsyPostForm<IntegralHomeBean> {

	/**
	 * Page of points goods to ask for; it starts at 1.
	 */
	public int page = 1;

	public IntegralHomePost(AsyCallBack<IntegralHomeBean> callBack) {
		super(callBack);
	}

	@Override
	protected IntegralHomeBean parser(JSONObject o) throws Exception {
		super.parser(o);
		// A mapping failure is printed and swallowed, so the result is null rather than an
		// exception thrown out of parser.
		try {
			return JsonUtil.parseJsonToBean(o.toString(), IntegralHomeBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

/*
 * Form request for one page of points records filtered by type; the answer is mapped onto
 * IntegralDetailBean.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.IntegralDetailBean;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * A page of the member's points ledger.
 */
@HttpInlet(Conn.INTEGRAL_DETAILS)
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean> {

	/**
	 * Pages are numbered from 1.
	 */
	public int page = 1;
	/** "" all, "0" earned, "1" spent. */
	public String type = "";

	public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> callBack) {
		super(callBack);
	}

	@Override
	protected IntegralDetailBean parser(JSONObject o) throws Exception {
		super.parser(o);
		// A mapping failure is printed and swallowed, and null is returned instead of an
		// exception.
		try {
			return JsonUtil.parseJsonToBean(o.toString(), IntegralDetailBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

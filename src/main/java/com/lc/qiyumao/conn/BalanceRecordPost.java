/*
 * Fetches a page of balance records filtered by type and month through the form-post base and maps
 * the reply onto IntegralDetailBean.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.IntegralDetailBean;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.BALANCE_RECORD)
public class BalanceRecordPost extends BaseAsyPostForm<IntegralDetailBean> {

	public String type = "";
	public String month = "1";
	public int page = 1;

	public BalanceRecordPost(AsyCallBack<IntegralDetailBean> callBack) {
		super(callBack);
	}

	@Override
	protected IntegralDetailBean parser(JSONObject o) throws Exception {
		super.parser(o);

		try {
			return JsonUtil.parseJsonToBean(o.toString(), IntegralDetailBean.class);
		} catch (Exception e) {
			// On a mapping failure the trace is printed and control falls through to return null.
			e.printStackTrace();
		}

		return null;
	}
}

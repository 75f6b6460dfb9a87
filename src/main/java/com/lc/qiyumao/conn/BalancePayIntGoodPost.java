/*
 * Posts an order number and payment password through the non-form post base and maps the reply
 * onto Info, returning null if mapping fails.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INTEGRAL_REDEMPTION_MONEY)
public class BalancePayIntGoodPost extends BaseAsyPost<Info> {

	public String order_number, pay_pass;

	public BalancePayIntGoodPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		// Sets the toast text and handles forced re-login before mapping.
		super.parser(o);

		try {
			return JsonUtil.parseJsonToBean(o.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}

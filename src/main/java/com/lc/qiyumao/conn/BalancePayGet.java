/*
 * Submits a balance payment for an order number with a payment password through the form-post base
 * and maps the reply onto Info.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.BALANCE_PAYMENT)
public class BalancePayGet extends BaseAsyPostForm<Info> {

	public String out_trade_no = "";
	public String pay_password;
	public String case_pay_type = "1";

	public BalancePayGet(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);

		try {
			// Any mapping exception is printed, and the method then returns null.
			return JsonUtil.parseJsonToBean(o.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}

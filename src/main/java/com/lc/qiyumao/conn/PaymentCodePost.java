package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's payment code: a new number each time; null (onFail) when there is none.
 */
@HttpInlet(Conn.MY_MEMBER_WEB)
public class PaymentCodePost extends BaseAsyPostForm<PaymentCodePost.Info> {

	public PaymentCodePost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject t) throws Exception {
		super.parser(t);
		JSONObject data = t.optJSONObject("data");
		if (t.optInt("code") == 0 && data != null) {
			Info info = new Info();
			info.number = data.optString("number");
			return info;
		}
		return null;
	}

	public class Info {
		public String number;
	}
}

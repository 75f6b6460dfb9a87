/*
 * Sends the new pay password and maps the whole answer onto the shared Info entity.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sets the member's pay password (six digits).
 */
@HttpInlet(Conn.SET_PAY_PASSWORD)
public class SetPayPasswordPost extends BaseAsyPostForm<Info> {

	public String pay_password;

	public SetPayPasswordPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		// A mapping failure propagates instead of giving null.
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}
}

/*
 * Sends the new login password and maps the whole answer onto the shared Info entity.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sets the member's login password.
 */
@HttpInlet(Conn.SETTING_SET_PASSWORD)
public class SetLoginPswPost extends BaseAsyPostForm<Info> {

	public String password;

	public SetLoginPswPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		// A mapping failure is not caught here.
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}
}

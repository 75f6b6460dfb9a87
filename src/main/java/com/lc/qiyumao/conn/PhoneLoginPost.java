/*
 * Logs in with phone and SMS code and hand-reads the answer into Info. The message and code are
 * kept whether or not the login succeeded, so the caller can show a refusal.
 */
package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Login by phone and SMS code (type 9); a phone without an account gets one.
 */
@HttpInlet(Conn.INLET_LOGIN_PHONE_MES)
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {

	public String phone;
	public String code;
	public String superior;

	public PhoneLoginPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		Info info = new Info();
		// Read before data, so a failed answer still carries its message and code.
		info.message = o.optString("message");
		info.code = o.optInt("code");
		JSONObject data = o.optJSONObject("data");
		// A missing data object is replaced with an empty one, so every member field becomes ""
		// instead of null.
		if (data == null) {
			data = new JSONObject();
		}
		info.phone = data.optString("phone");
		info.member_id = data.optString("member_id");
		info.avatar = data.optString("avatar");
		info.nickname = data.optString("nickname");
		info.token = data.optString("token");
		return info;
	}

	public static class Info {
		public String message, phone, member_id, avatar, nickname, token;
		public int code;
	}
}

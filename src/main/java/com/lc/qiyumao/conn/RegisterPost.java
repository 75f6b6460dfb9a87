/*
 * Registers a member and hand-reads the answer into Info. The message and code are always filled
 * in; the member fields come only from data.
 */
package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Registers phone with its SMS code (type 1) and a password; the answer logs the new member in.
 */
@HttpInlet(Conn.INLET_MEMBER_REGISTER)
public class RegisterPost extends BaseAsyPostForm<RegisterPost.Info> {

	public String phone;
	public String code;
	public String password;
	public String superior;

	public RegisterPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		Info info = new Info();
		// Kept so a refused registration can be shown to the user.
		info.message = o.optString("message");
		info.code = o.optInt("code");
		JSONObject data = o.optJSONObject("data");
		// Without data, member_id, avatar, token and nickname stay null; PhoneLoginPost gives ""
		// in that case.
		if (data != null) {
			info.member_id = data.optString("member_id");
			info.avatar = data.optString("avatar");
			info.token = data.optString("token");
			info.nickname = data.optString("nickname");
		}
		return info;
	}

	public static class Info {
		public String message, member_id, avatar, token, nickname;
		public int code;
	}
}

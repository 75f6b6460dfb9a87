package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * Login with the WeChat account authorized by ShareSDK; phone stays empty until one is bound.
 * A refusal goes to onFail with the server's message.
 */
@HttpInlet(Conn.WECHATE_LOGIN)
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {

	public String open_id;
	public String unionId;
	public String nickname;
	public String superior;
	public String avatarUrl;

	public WechatLoginPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	/**
	 * The answer's token header is not stored: the token (also in data) is saved by the login that
	 * follows, or once a phone is bound (ThreeBoundActivity).
	 */
	@Override
	protected void parserHeaders(Headers headers) {
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		if (o.optInt("code") != 0) {
			return null;
		}
		JSONObject data = o.optJSONObject("data");
		if (data == null) {
			data = new JSONObject();
		}
		Info info = new Info();
		info.code = o.optInt("code");
		info.token = data.optString("token");
		info.phone = data.optString("phone");
		info.member_id = data.optString("member_id");
		info.avatar = data.optString("avatar");
		info.nickname = data.optString("nickname");
		return info;
	}

	public static class Info {
		public int code;
		public String token, phone, member_id, avatar, nickname;
	}
}

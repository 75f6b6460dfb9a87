package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Binds a phone (SMS code type 10) to the account of a WeChat login; sent with that login's token.
 */
@HttpInlet("applet_my/app_bind_phone")
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {

	public String unionId;
	public String code;
	public String phone;

	public WechatBindPhonePost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		Info info = new Info();
		info.message = o.optString("message");
		info.code = o.optInt("code");
		JSONObject data = o.optJSONObject("data");
		info.member_id = data == null ? "" : data.optString("member_id");
		return info;
	}

	public static class Info {
		public String message, member_id;
		public int code;
	}
}

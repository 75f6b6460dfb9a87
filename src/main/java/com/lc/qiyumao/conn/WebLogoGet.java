package com.lc.qiyumao.conn;

import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The brand logo shown on shared links: its URL comes back in "message".
 */
@HttpInlet(Conn.WEB_LOGO)
public class WebLogoGet extends BaseAsyGet<WebLogoGet.Info> {

	public WebLogoGet(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	public static class Info {
		public int code;
		public String message;
	}

	@Override
	protected Info parser(JSONObject t) throws Exception {
		super.parser(t);
		return JsonUtil.parseJsonToBean(t.toString(), Info.class);
	}
}

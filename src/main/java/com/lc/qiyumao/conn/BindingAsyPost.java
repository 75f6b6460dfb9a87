/*
 * Post base for the bind server that, unlike the other bases, sends no stored token and does no
 * header or logout handling; its parser returns null, so subclasses build their own results.
 */
package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;

import org.json.JSONObject;

@HttpFinish(true)
@HttpServer("https://bind.mall.example/index/")
public class BindingAsyPost<T> extends AsyPost<T> {
	public BindingAsyPost(AsyCallBack<T> callBack) {
		super(callBack);
	}

	@Override
	protected T parser(JSONObject t) throws Exception {
		t.optInt("code");
		return null;
	}

	public void refreshToken(String token) {
		header("token", token);
	}
}

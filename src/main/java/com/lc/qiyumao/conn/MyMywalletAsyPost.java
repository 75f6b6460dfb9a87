/*
 * Fetches the wallet and maps the whole answer onto a MyMywalletModle. When the mapping throws,
 * the trace is printed and null is returned.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.MyMywalletModle;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's wallet: points and balance.
 */
@HttpInlet(Conn.MY_MYWALLET)
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {

	public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> callBack) {
		super(callBack);
	}

	@Override
	protected MyMywalletModle parser(JSONObject o) throws Exception {
		super.parser(o);
		// The catch turns a bad answer into a null result for the callback.
		try {
			return JsonUtil.parseJsonToBean(o.toString(), MyMywalletModle.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

/*
 * Signs in for today and maps the answer onto the shared Info entity. When the mapping throws, the
 * trace is printed and null is returned.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Signs the member in for today (points once a day).
 */
@HttpInlet(Conn.SIGN_SIGNIN)
public class SignPost extends BaseAsyPostForm<Info> {

	public SignPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		// Catching here turns a malformed answer into a null result instead of an exception.
		try {
			return JsonUtil.parseJsonToBean(o.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

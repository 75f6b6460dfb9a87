/*
 * Asks for the admission state and maps the whole JSON answer onto a MyStateModel. A mapping
 * failure is not caught and propagates out of parser.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.MyStateModel;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's merchant admission state (token header).
 */
@HttpInlet(Conn.MY_GET_STATE)
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {

	public MyGetInStatePost(AsyCallBack<MyStateModel> callBack) {
		super(callBack);
	}

	@Override
	protected MyStateModel parser(JSONObject o) throws Exception {
		super.parser(o);
		return JsonUtil.parseJsonToBean(o.toString(), MyStateModel.class);
	}
}

/*
 * Form request carrying phone, code and type; the whole answer is mapped onto the shared Info
 * bean.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Checks an SMS code of type for phone without using it up.
 */
@HttpInlet(Conn.INLET_VER_CHECK)
public class CheckCodePost extends BaseAsyPostForm<Info> {

	public String phone;
	public String code;
	public String type;

	public CheckCodePost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		// The answer's code and message are all the caller has to go on to judge whether the code
		// matched.
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}
}

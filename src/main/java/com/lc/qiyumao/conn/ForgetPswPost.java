package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Sets a new login password for phone with an SMS code of type 3.
 */
@HttpInlet(Conn.FORGET_LOGIN_PSW)
public class ForgetPswPost extends BaseAsyPostForm<Info> {

	public String phone;
	public String code;
	public String password;

	public ForgetPswPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}
}

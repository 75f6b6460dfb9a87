package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Tells the bind host the member's phone (after a login or a phone change).
 */
@HttpInlet("api/user_add")
public class ModifyBindPhoneSecondPost extends BindingAsyPost<Info> {

	public String phone;
	public String user_id;

	public ModifyBindPhoneSecondPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}
}

/*
 * Submits a new phone and its SMS code, and maps the whole answer onto the shared Info entity.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Changes the member's bound phone with an SMS code of type 2.
 */
@HttpInlet(Conn.MODIFY_BIND_PHONE)
public class ModifyBindPhonePost extends BaseAsyPostForm<Info> {

	/**
	 * The SMS code sent to the new phone.
	 */
	public String code;
	public String phone;

	public ModifyBindPhonePost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		// No try/catch here, so a mapping failure propagates out of parser.
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}
}

package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Applies for a store: its name, main project id, area, address and the member's phone.
 */
@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPost<Info> {

	public String store_name;
	public String category;
	public String province;
	public String city;
	public String area;
	public String address;
	public String phone;

	public CreateStorePost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		return JsonUtil.parseJsonToBean(o.toString(), Info.class);
	}
}

/*
 * Fetches a store's profile and copies each field of data into Info as a string. The code is
 * always set.
 */
package com.lc.qiyumao.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * A store's profile.
 */
@HttpInlet(Conn.STORE_INFO)
public class ShopInfoPost extends BaseAsyPost<ShopInfoPost.Info> {

	public String store_id;

	public ShopInfoPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	/**
	 * Non-static inner class holding the profile; every field is read with optString.
	 */
	public class Info {
		public int code;
		public String logo, store_name, collect, phone, qr_code, address, create_time, describe, business_file, licence_file, lat, lng;
	}

	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		Info info = new Info();
		info.code = o.optInt("code");
		JSONObject data = o.optJSONObject("data");
		// A missing data object leaves every profile field null while code is still set.
		if (data != null) {
			info.logo = data.optString("logo");
			info.store_name = data.optString("store_name");
			info.collect = data.optString("collect");
			info.phone = data.optString("phone");
			info.qr_code = data.optString("qr_code");
			info.address = data.optString("address");
			info.create_time = data.optString("create_time");
			info.describe = data.optString("describe");
			info.business_file = data.optString("business_file");
			info.licence_file = data.optString("licence_file");
			// Coordinates are kept as strings, as sent.
			info.lat = data.optString("lat");
			info.lng = data.optString("lng");
		}
		return info;
	}
}

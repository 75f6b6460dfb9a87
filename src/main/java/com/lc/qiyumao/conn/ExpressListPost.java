/*
 * Request for the courier companies; each entry's name and code become a Company.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.recycler.item.Company;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The courier companies a return can be sent with.
 */
@HttpInlet(Conn.EXPRESSLIST)
public class ExpressListPost extends BaseAsyPost<List<Company>> {

	public ExpressListPost(AsyCallBack<List<Company>> callBack) {
		super(callBack);
	}

	@Override
	protected List<Company> parser(JSONObject o) throws Exception {
		super.parser(o);
		// A non-zero code gives null, while a success with no entries gives an empty list.
		if (o.optInt("code") != 0) {
			return null;
		}
		List<Company> list = new ArrayList<>();
		// The companies are read from a top-level "list" array, not from a result object.
		JSONArray array = o.optJSONArray("list");
		for (int i = 0; array != null && i < array.length(); i++) {
			Company company = new Company();
			company.name = array.optJSONObject(i).optString("name");
			company.code = array.optJSONObject(i).optString("code");
			list.add(company);
		}
		return list;
	}
}

/*
 * Request for one level of areas below id; the answer's result array becomes ExpressAddressItem
 * objects, each holding only id and name.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas one level below id: provinces for "", then the cities of a province, the districts
 * of a city.
 */
@HttpInlet(Conn.ADDRESS_CITY_AREA_street)
public class AddressLinkagePost extends BaseAsyPost<List<ExpressAddressItem>> {

	/**
	 * The empty default asks for the top level.
	 */
	public String id = "";

	public AddressLinkagePost(AsyCallBack<List<ExpressAddressItem>> callBack) {
		super(callBack);
	}

	@Override
	protected List<ExpressAddressItem> parser(JSONObject o) throws Exception {
		super.parser(o);
		// A non-zero code gives null rather than an empty list, so a caller can tell a failed call
		// apart from a level that has no areas.
		if (o.optInt("code") != 0) {
			return null;
		}
		List<ExpressAddressItem> list = new ArrayList<>();
		JSONArray result = o.optJSONArray("result");
		// A missing result array ends the loop at once and returns an empty list.
		for (int i = 0; result != null && i < result.length(); i++) {
			ExpressAddressItem item = new ExpressAddressItem();
			item.id = result.optJSONObject(i).optString("id");
			item.name = result.optJSONObject(i).optString("name");
			list.add(item);
		}
		return list;
	}
}

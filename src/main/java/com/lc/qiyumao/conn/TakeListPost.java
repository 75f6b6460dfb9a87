/*
 * Fetches a shop's pickup stores as SelfLiftingItem rows of id, name, phone and address. A nonzero
 * code gives null, and a missing list gives an empty one.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.SelfLiftingItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pickup stores of a shop.
 */
@HttpInlet(Conn.SHOP_SELF_INTRODUCTION)
public class TakeListPost extends BaseAsyPost<List<SelfLiftingItem>> {

	public String store_id;

	public TakeListPost(AsyCallBack<List<SelfLiftingItem>> callBack) {
		super(callBack);
	}

	@Override
	protected List<SelfLiftingItem> parser(JSONObject o) throws Exception {
		super.parser(o);
		// A failed answer gives null.
		if (o.optInt("code") != 0) {
			return null;
		}
		List<SelfLiftingItem> list = new ArrayList<>();
		JSONArray array = o.optJSONArray("list");
		// The null check in the condition makes a missing list give an empty list.
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject take = array.optJSONObject(i);
			SelfLiftingItem item = new SelfLiftingItem();
			item.id = take.optString("id");
			item.name = take.optString("name");
			item.phone = take.optString("phone");
			item.address = take.optString("address");
			list.add(item);
		}
		return list;
	}
}

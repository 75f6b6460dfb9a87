/*
 * Fetches the platform's main projects as ClassilyItem rows of id and title. A nonzero code gives
 * null, and a missing result array gives an empty list.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.recycler.item.ClassilyItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform's main projects a store may apply for.
 */
@HttpInlet(Conn.STORE_PLATFORM_CLASSIFY)
public class PlatformClassifyPost extends BaseAsyPost<List<ClassilyItem>> {

	public PlatformClassifyPost(AsyCallBack<List<ClassilyItem>> callBack) {
		super(callBack);
	}

	@Override
	protected List<ClassilyItem> parser(JSONObject o) throws Exception {
		super.parser(o);
		// A failed answer returns null, which the callback must handle.
		if (o.optInt("code") != 0) {
			return null;
		}
		List<ClassilyItem> list = new ArrayList<>();
		// The projects are read from result, not from list or data.
		JSONArray result = o.optJSONArray("result");
		// The null check in the condition makes a missing result give an empty list.
		for (int i = 0; result != null && i < result.length(); i++) {
			ClassilyItem item = new ClassilyItem();
			item.id = result.optJSONObject(i).optString("id");
			item.title = result.optJSONObject(i).optString("title");
			list.add(item);
		}
		return list;
	}
}

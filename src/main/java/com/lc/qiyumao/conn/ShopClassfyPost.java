/*
 * Turns a store's category tree into a flat list of rows for the category screen. The first row is
 * a ShopAllGoodItem. A top category without children becomes one ShopClassfySingleItem; one with
 * children becomes a ShopClassfyOneItem heading followed by a single ShopClassfyTwoItem that holds
 * every child as a ClassilyItem.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.ShopClassfyInfo;
import com.lc.qiyumao.recycler.item.ClassilyItem;
import com.lc.qiyumao.recycler.item.ShopAllGoodItem;
import com.lc.qiyumao.recycler.item.ShopClassfyOneItem;
import com.lc.qiyumao.recycler.item.ShopClassfySingleItem;
import com.lc.qiyumao.recycler.item.ShopClassfyTwoItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A store's categories as rows: "all goods", then each top category either alone or as a heading
 * with its sub categories.
 */
@HttpInlet(Conn.STORE_CLSSFY)
public class ShopClassfyPost extends BaseAsyPost<ShopClassfyInfo> {

	public String store_id;

	public ShopClassfyPost(AsyCallBack<ShopClassfyInfo> callBack) {
		super(callBack);
	}

	@Override
	protected ShopClassfyInfo parser(JSONObject o) throws Exception {
		super.parser(o);
		ShopClassfyInfo info = new ShopClassfyInfo();
		info.code = o.optInt("code");
		JSONArray result = o.optJSONArray("result");
		// Without result, the list stays empty, with no "all goods" row.
		if (result != null) {
			// Added before the categories so it is always the first row.
			info.list.add(new ShopAllGoodItem());
			for (int i = 0; i < result.length(); i++) {
				JSONObject classify = result.optJSONObject(i);
				JSONArray children = classify.optJSONArray("children");
				// An empty children array is treated the same as a missing one.
				if (children == null || children.length() == 0) {
					ShopClassfySingleItem single = new ShopClassfySingleItem();
					single.title = classify.optString("title");
					info.list.add(single);
				} else {
					// For example, result [A with no children, B with children b1 and b2] gives
					// the rows: all goods, single A, heading B, and one row holding b1 and b2,
					// four in all.
					ShopClassfyOneItem one = new ShopClassfyOneItem();
					one.title = classify.optString("title");
					info.list.add(one);
					ShopClassfyTwoItem two = new ShopClassfyTwoItem();
					for (int j = 0; j < children.length(); j++) {
						ClassilyItem child = new ClassilyItem();
						// Children carry their id under classify_id; top categories keep only
						// their title.
						child.id = children.optJSONObject(j).optString("classify_id");
						child.title = children.optJSONObject(j).optString("title");
						two.list.add(child);
					}
					info.list.add(two);
				}
			}
		}
		return info;
	}
}

/*
 * Fetches the invitees and builds a ready-to-show row list for a recycler adapter. The list always
 * begins with an InvitationTitleItem, whose count is the number of invitees, followed by one
 * InvitationItem per entry of data.list. The answer's code is copied so the caller can tell
 * success from failure.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.recycler.item.InvitationItem;
import com.lc.qiyumao.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The members this member invited (token header): the list starts with the title row (the invite
 * button and how many joined), then one row per invitee.
 */
@HttpInlet(Conn.INVITATION_COURTESY)
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {

	public InvitationPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	public static class Info {
		public int code;
		public List<Item> list = new ArrayList<>();
	}

	@Override
	protected Info parser(JSONObject t) throws Exception {
		super.parser(t);
		Info info = new Info();
		info.code = t.optInt("code");
		JSONObject data = t.optJSONObject("data");
		// A missing data object or list becomes an empty array, so the title row is still added
		// with count 0.
		JSONArray array = data == null || data.optJSONArray("list") == null ? new JSONArray() : data.optJSONArray("list");
		InvitationTitleItem titleItem = new InvitationTitleItem();
		// The count equals the array length; for example, three invitees give count 3 and a list
		// of four rows.
		titleItem.count = array.length();
		info.list.add(titleItem);
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.optJSONObject(i);
			InvitationItem item = new InvitationItem();
			// optString yields "" for an absent key, so a row never carries null text.
			item.avatar = object.optString("avatar");
			item.nickname = object.optString("nickname");
			item.phone = object.optString("phone");
			info.list.add(item);
		}
		return info;
	}
}

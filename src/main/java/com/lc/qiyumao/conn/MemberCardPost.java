/*
 * Reads the member's cards from the top-level list of the answer into MemBerCard objects, in
 * server order. The code is kept beside the list so the caller can check success.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.MemBerCard;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's cards; the first is the member's own.
 */
@HttpInlet(Conn.MEMBER_CARD)
public class MemberCardPost extends BaseAsyPostForm<MemberCardPost.Info> {

	public MemberCardPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject t) throws Exception {
		super.parser(t);
		Info info = new Info();
		info.code = t.optInt("code");
		// The cards are read from the top level of the answer, not from a data object.
		JSONArray array = t.optJSONArray("list");
		// When list is absent, the result keeps its code with an empty card list instead of null.
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.optJSONObject(i);
				MemBerCard card = new MemBerCard();
				card.nickname = obj.optString("nickname");
				card.mark = obj.optString("mark");
				card.rank_name = obj.optString("rank_name");
				card.card_number = obj.optString("card_number");
				card.usable_money = obj.optString("usable_money");
				card.pay_state = obj.optString("pay_state");
				info.list.add(card);
			}
		}
		return info;
	}

	/**
	 * Info is a non-static inner class, so each instance is bound to the MemberCardPost that
	 * created it.
	 */
	public class Info {
		public int code;
		public List<MemBerCard> list = new ArrayList<>();
	}
}

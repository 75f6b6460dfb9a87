/*
 * Searches the member's orders and hand-builds one Order per entry of the top-level list. A goods
 * object, when present, is mapped onto a MyOrderGoodItem.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.recycler.item.MyOrderGoodItem;
import com.lc.qiyumao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's orders of a state (status, "" for all) whose number or goods hold keyword; a goods
 * order carries its goods line for the after-sale screens.
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class OrderListPost extends BaseAsyPost<List<OrderListPost.Order>> {

	public String status;
	public String keyword;

	public OrderListPost(AsyCallBack<List<Order>> callBack) {
		super(callBack);
	}

	@Override
	protected List<Order> parser(JSONObject o) throws Exception {
		super.parser(o);
		// Any nonzero code yields null instead of a list.
		if (o.optInt("code") != 0) {
			return null;
		}
		List<Order> list = new ArrayList<>();
		JSONArray array = o.optJSONArray("list");
		// The null check in the condition makes a missing list give an empty list.
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject order = array.optJSONObject(i);
			Order item = new Order();
			item.order_id = order.optString("order_id");
			item.status = order.optString("status");
			// goods stays null when the order has no goods object.
			item.goods = order.optJSONObject("goods") == null ? null : JsonUtil.parseJsonToBean(order.optJSONObject("goods").toString(), MyOrderGoodItem.class);
			item.order_number = order.optString("order_number");
			item.title = order.optString("title");
			item.total_price = order.optString("total_price");
			item.status_name = order.optString("status_name");
			list.add(item);
		}
		return list;
	}

	/**
	 * One order as the list screens need it; every field except goods is kept as a string, as read
	 * with optString.
	 */
	public class Order {
		public String order_id;
		public String status;
		public MyOrderGoodItem goods;
		public String order_number;
		public String title;
		public String total_price;
		public String status_name;
	}
}

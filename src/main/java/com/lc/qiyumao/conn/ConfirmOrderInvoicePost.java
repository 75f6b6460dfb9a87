/*
 * Parses the invoice-order answer into an OrderInfo whose list holds rows in the order
 * ConfirmOrderAdapter reads them: one Address, one OrderShopItem, one OrderGoodItem per goods
 * entry, then one InvoiceOrderBottomItem. The same OrderShopItem is also linked to its goods, to
 * its bottom item and to info.shopPayTypeItem, so the pay-type picker and the listed rows share
 * one object. The first pay type in the answer becomes the shop's preselected one.
 */
package com.lc.qiyumao.conn;

import com.lc.qiyumao.entity.Address;
import com.lc.qiyumao.recycler.item.InvoiceOrderBottomItem;
import com.lc.qiyumao.recycler.item.OrderGoodItem;
import com.lc.qiyumao.recycler.item.OrderInfo;
import com.lc.qiyumao.recycler.item.OrderShopItem;
import com.lc.qiyumao.recycler.item.ShopPayTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The order that mails a shop's invoice: the address (member_address_id, else the default one),
 * the shop with its invoice goods, the freight and the pay types. Rows: address, shop, goods…, bottom.
 */
@HttpInlet(Conn.EXPLAIN_SUPPLEMENT_ORDER)
public class ConfirmOrderInvoicePost extends BaseAsyPost<OrderInfo> {

	public String store_id;
	public String member_address_id;

	public ConfirmOrderInvoicePost(AsyCallBack<OrderInfo> callBack) {
		super(callBack);
	}

	@Override
	protected OrderInfo parser(JSONObject o) throws Exception {
		super.parser(o);
		OrderInfo info = new OrderInfo();
		info.code = o.optInt("code");
		info.message = o.optString("message");
		JSONObject result = o.optJSONObject("result");
		// On a non-zero code or a missing result, only code and message are filled and no rows are
		// added, so callers should check code first.
		if (info.code != 0 || result == null) {
			return info;
		}
		// An address row is always added; when the answer has no address its member_address_id
		// stays null, and the adapter then shows the prompt to choose an address.
		Address address = new Address();
		JSONObject a = result.optJSONObject("address");
		if (a != null) {
			address.member_address_id = a.optString("member_address_id");
			address.name = a.optString("name");
			address.phone = a.optString("phone");
			address.address = a.optString("address");
		}
		info.list.add(address);
		JSONObject store = result.optJSONObject("store");
		OrderShopItem shop = new OrderShopItem();
		shop.shop_id = store.optString("store_id");
		shop.title = store.optString("title");
		shop.products_id = store.optString("products_id");
		// The picker item holds the same shop object that goes into the rows, so setting a pay
		// type through the picker shows up in the shop row after a redraw.
		info.shopPayTypeItem = new ShopPayTypeItem();
		info.shopPayTypeItem.shop = shop;
		JSONArray payTypes = result.optJSONArray("pay_types");
		for (int i = 0; payTypes != null && i < payTypes.length(); i++) {
			ShopPayTypeItem.PayType payType = new ShopPayTypeItem.PayType();
			payType.id = payTypes.optJSONObject(i).optString("id");
			payType.name = payTypes.optJSONObject(i).optString("name");
			info.shopPayTypeItem.list.add(payType);
		}
		// With no pay types in the answer, payType and payTypeName stay unset and the shop row
		// shows no pay type name.
		if (!info.shopPayTypeItem.list.isEmpty()) {
			shop.payType = info.shopPayTypeItem.list.get(0).id;
			shop.payTypeName = info.shopPayTypeItem.list.get(0).name;
		}
		info.list.add(shop);
		JSONArray goods = result.optJSONArray("goods");
		for (int i = 0; goods != null && i < goods.length(); i++) {
			JSONObject g = goods.optJSONObject(i);
			OrderGoodItem good = new OrderGoodItem();
			good.goods_id = g.optString("goods_id");
			good.title = g.optString("title");
			good.goods_attr = g.optString("goods_attr");
			good.price = g.optString("price");
			good.number = g.optInt("number");
			shop.goods.add(good);
			// Each good is stored twice: in the shop's own goods list and as a row of its own.
			info.list.add(good);
		}
		InvoiceOrderBottomItem bottom = new InvoiceOrderBottomItem();
		// A missing freight becomes 0; the double is narrowed to float for the bottom item.
		bottom.freight = (float) result.optDouble("freight", 0);
		bottom.paytype = result.optString("distribution");
		// Linking the bottom item to the shop lets code that holds only the shop reach the freight
		// and the message typed in the bottom row.
		shop.bottomItem = bottom;
		info.list.add(bottom);
		return info;
	}
}

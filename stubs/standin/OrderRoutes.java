// Stands in for the order paths of the shop API server: orders, payment by balance, receipt, after-sales
// (refunds, returns and their pictures), invoices, courier companies and pickup stores.
//
// Every answer has "code" (0 = ok, 1 = refused, -201 = not logged in) and "message". "login" = needs the token of a
// logged-in member. Seeds (no path of the app makes them): the courier companies, the shops with their invoice
// freight and pickup stores, and each member's default delivery address.
//
// path (after /v2.0/)         | takes                                                   | answers
// image/app_upload             | login; files picArr                                     | fileurl "upload/1.jpg,upload/2.png"
// order/refundAndReturn        | login; order_goods_id, reason, type (1 refund, 2 return),| code, message; keeps the after-sale
//                              |   refund_amount, is_get_goods, multiple_file            |
// order/orderAfterSaleList     | login; page                                             | result {total, current_page, per_page, data [after-sale]}
// order/returnConfirmed        | login; order_goods_refund_id, return_type (1 courier:   | code, message; the after-sale waits for the shop
//                              |   express_name/value/number, 2 store: take_id, phone,   |
//                              |   address),                                             |
//                              |   return_multiple_file, [reason]                        |
// express/expressList          |                                                         | list [{name, code}]
// assembly/takeList            | store_id                                                | list [{id, name, phone, address}]
// invoice/order_detail         | login; store_id, [member_address_id]                    | result {address, store, goods, freight, distribution, pay_types}
// order/confirm                | login; fields by position: 0 member_address_id,         | result {order_number, total_price, order_id}
//                              |   1 pay_channel, 2 order_type, 3 cut_activity_id,        |
//                              |   4 group_activity_id, 5 used_integral, 6 member_packet_id, 7 member_platform_coupon_id,
//                              |   8 invoice_attr, 9 id_set, 10 store_set (JSON [{store_id, pay_type, invoice_order_id,
//                              |   is_invoice_template, message, …}]), 11 origin_type     |
// invoice/change_status        | login; order_attach_id                                  | code, message; the invoice of that order is applied for
// order/orderList              | login; status ("" all), keyword                         | list [{order_id, order_number, title, total_price, status,
//                              |                                                         |   status_name, goods (goods orders)}]
// order/refundDetails          | login; order_goods_refund_id                            | result {after-sale}, goods (null when its order is gone);
//                              |                                                         |   1 "售后申请不存在"
// balance/exec                 | login; out_trade_no, pay_password, case_pay_type        | code, message; 1 "支付密码错误"/"余额不足"
// order/confirmCollect         | login; order_attach_id (order id or number)             | code, message; 1 "订单未付款"
// payInfo/getPayInfo           | login; out_trade_no                                     | data {group_activity_attach_id, cut_activity_id}
// Order status: "1" to pay, "2" paid / to ship, "4" received. goods = the order's goods line {order_goods_id (the order id),
// store_id, file, goods_name, attr, type "1" (express), status "1.1" paid / "4.1" received, frightstatus "0", trueMoney,
// sub_freight_price}.
package standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.ShopServer.answer;
import static standin.ShopServer.obj;

public class OrderRoutes {

	static final List<Map<String, Object>> COMPANIES = Arrays.asList(obj("name", "顺丰速运", "code", "SF"),
			obj("name", "中通快递", "code", "ZTO"), obj("name", "圆通速递", "code", "YTO"));
	/** Shops: title, invoice freight, pickup stores. */
	static final Map<String, Map<String, Object>> STORES = new LinkedHashMap<>();

	static {
		STORES.put("1", obj("title", "企鱼猫自营店", "freight", "10.00", "takes", Arrays.asList(
				obj("id", "11", "name", "春熙路自提点", "phone", "02866660011", "address", "成都市锦江区春熙路1号"),
				obj("id", "12", "name", "天府广场自提点", "phone", "02866660012", "address", "成都市青羊区人民南路1号"))));
		STORES.put("2", obj("title", "企鱼猫便利店", "freight", "0.00", "takes", Collections.emptyList()));
	}

	private static final Map<ShopServer, OrderRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<ShopServer, OrderRoutes>());

	/** What the app sent, in order: orders, after-sales, invoices (each a JSON-like map), uploaded files. */
	public final List<Map<String, Object>> orders = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
	public final List<Map<String, Object>> refunds = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
	public final List<Map<String, Object>> invoices = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
	public final List<ShopServer.Upload> uploads = Collections.synchronizedList(new ArrayList<ShopServer.Upload>());

	/** The order paths of a server (for tests). */
	public static OrderRoutes of(ShopServer s) {
		return ALL.get(s);
	}

	static void register(final ShopServer s) {
		final OrderRoutes o = new OrderRoutes();
		ALL.put(s, o);

		s.memberRoute("image/app_upload", (req, m) -> {
			List<String> names = new ArrayList<>();
			for (ShopServer.Upload u : req.fileList("picArr")) {
				o.uploads.add(u);
				names.add("upload/" + o.uploads.size() + u.filename.substring(Math.max(u.filename.lastIndexOf('.'), 0)));
			}
			return names.isEmpty() ? answer(1, "请选择图片") : answer(0, "上传成功", "fileurl", String.join(",", names));
		});

		s.memberRoute("order/refundAndReturn", (req, m) -> {
			if (req.param("order_goods_id").isEmpty() || req.param("reason").isEmpty() || req.param("type").isEmpty()) {
				return answer(1, "请填写完整的售后信息");
			}
			for (Map<String, Object> r : o.refunds) {
				if (r.get("order_goods_id").equals(req.param("order_goods_id")) && !"3".equals(r.get("status"))) {
					return answer(1, "该商品已申请售后");
				}
			}
			String type = req.param("type");
			o.refunds.add(0, obj("order_goods_refund_id", String.valueOf(o.refunds.size() + 1), "member_id", m.member_id,
					"order_goods_id", req.param("order_goods_id"), "reason", req.param("reason"), "type", type,
					"refund_amount", req.param("refund_amount"), "is_get_goods", req.param("is_get_goods"),
					"multiple_file", req.param("multiple_file"), "status", "1",
					"status_name", type.equals("1") ? "退款申请中" : "退货申请中，请寄回商品"));
			return answer(0, "申请成功");
		});

		s.memberRoute("order/orderAfterSaleList", (req, m) -> {
			List<Map<String, Object>> mine = new ArrayList<>();
			for (Map<String, Object> r : o.refunds) {
				if (r.get("member_id").equals(m.member_id)) {
					mine.add(r);
				}
			}
			int page = req.param("page").isEmpty() ? 1 : Integer.parseInt(req.param("page")), per = 10;
			int from = Math.min((page - 1) * per, mine.size());
			return answer(0, "", "result", obj("total", mine.size(), "current_page", page, "per_page", per,
					"data", mine.subList(from, Math.min(from + per, mine.size()))));
		});

		s.memberRoute("order/returnConfirmed", (req, m) -> {
			Map<String, Object> r = find(o.refunds, "order_goods_refund_id", req.param("order_goods_refund_id"), m);
			if (r == null) {
				return answer(1, "售后申请不存在");
			}
			if (req.param("return_type").equals("1") ? req.param("express_value").isEmpty() || req.param("express_number").isEmpty()
					: req.param("take_id").isEmpty()) {
				return answer(1, "请填写完整的退货信息");
			}
			for (String k : new String[]{"return_type", "express_name", "express_value", "express_number", "take_id", "phone",
					"address", "return_multiple_file", "reason"}) {
				r.put("return_" + k.replace("return_", ""), req.param(k));
			}
			r.put("status", "2");
			r.put("status_name", "商品已寄回，等待商家收货");
			return answer(0, "提交成功");
		});

		s.route("express/expressList", req -> answer(0, "", "list", COMPANIES));

		s.route("assembly/takeList", req -> {
			Map<String, Object> store = STORES.get(req.param("store_id"));
			return answer(0, "", "list", store == null ? Collections.emptyList() : store.get("takes"));
		});

		s.memberRoute("invoice/order_detail", (req, m) -> {
			Map<String, Object> store = STORES.get(req.param("store_id"));
			if (store == null) {
				return answer(1, "店铺不存在");
			}
			return answer(0, "", "result", obj("address", address(m),
					"store", obj("store_id", req.param("store_id"), "title", store.get("title"), "products_id", ""),
					"goods", Collections.singletonList(obj("goods_id", "invoice", "title", "纸质发票", "goods_attr", "邮寄",
							"price", "0.00", "number", 1)),
					"freight", store.get("freight"), "distribution", "1",
					"pay_types", Arrays.asList(obj("id", "1", "name", "在线支付"), obj("id", "2", "name", "货到付款"))));
		});

		s.memberRoute("order/confirm", (req, m) -> {
			if (!req.param("0").equals(address(m).get("member_address_id"))) {
				return answer(1, "会员地址不可为空");
			}
			List<Map<String, String>> stores = objects(req.param("10"));
			BigDecimal total = BigDecimal.ZERO;
			String title = "", payType = "1", invoiceOf = "";
			for (Map<String, String> st : stores) {
				Map<String, Object> store = STORES.get(st.get("store_id"));
				if (store == null || !"1".equals(st.get("is_invoice_template"))) {
					return answer(1, "商品不存在");
				}
				total = total.add(new BigDecimal((String) store.get("freight")));
				title = "纸质发票";
				payType = String.valueOf(st.get("pay_type"));
				invoiceOf = String.valueOf(st.get("invoice_order_id"));
			}
			if (stores.isEmpty()) {
				return answer(1, "请选择商品");
			}
			String id = String.valueOf(o.orders.size() + 1), number = "QYM" + (100000 + o.orders.size() + 1);
			boolean toPay = payType.equals("1") && total.signum() > 0;
			o.orders.add(obj("order_id", id, "order_number", number, "member_id", m.member_id, "title", title,
					"total_price", total.toPlainString(), "pay_type", payType, "status", toPay ? "1" : "2",
					"group_activity_id", req.param("4"), "cut_activity_id", req.param("3"),
					"invoice_attr", req.param("8"), "invoice_order_id", invoiceOf));
			if (!invoiceOf.isEmpty()) {
				o.invoices.add(obj("order_attach_id", invoiceOf, "member_id", m.member_id, "invoice_attr", req.param("8"),
						"order_id", id, "status", "1"));
			}
			return answer(0, "下单成功", "result", obj("order_number", number, "total_price", total.toPlainString(), "order_id", id));
		});

		s.memberRoute("invoice/change_status", (req, m) -> {
			for (Map<String, Object> inv : o.invoices) {
				if (inv.get("order_attach_id").equals(req.param("order_attach_id")) && inv.get("member_id").equals(m.member_id)) {
					inv.put("status", "2");
					return answer(0, "发票申请成功");
				}
			}
			return answer(1, "发票订单不存在");
		});

		s.memberRoute("order/orderList", (req, m) -> {
			List<Map<String, Object>> list = new ArrayList<>();
			for (Map<String, Object> order : o.orders) {
				if (order.get("member_id").equals(m.member_id)
						&& (req.param("status").isEmpty() || req.param("status").equals(order.get("status")))
						&& (((String) order.get("order_number")).contains(req.param("keyword"))
						|| ((String) order.get("title")).contains(req.param("keyword")))) {
					list.add(obj("order_id", order.get("order_id"), "order_number", order.get("order_number"), "title", order.get("title"),
							"total_price", order.get("total_price"), "status", order.get("status"),
							"status_name", statusName((String) order.get("status")), "goods", goods(order)));
				}
			}
			return answer(0, "", "list", list);
		});

		s.memberRoute("order/refundDetails", (req, m) -> {
			Map<String, Object> r = find(o.refunds, "order_goods_refund_id", req.param("order_goods_refund_id"), m);
			return r == null ? answer(1, "售后申请不存在")
					: answer(0, "", "result", r, "goods", goods(find(o.orders, "order_id", (String) r.get("order_goods_id"), m)));
		});

		s.memberRoute("balance/exec", (req, m) -> {
			Map<String, Object> order = find(o.orders, "order_number", req.param("out_trade_no"), m);
			if (order == null || !"1".equals(order.get("status"))) {
				return answer(1, "订单不存在或已支付");
			}
			if (m.pay_password.isEmpty() || !m.pay_password.equals(req.param("pay_password"))) {
				return answer(1, m.pay_password.isEmpty() ? "请先设置支付密码" : "支付密码错误");
			}
			BigDecimal price = new BigDecimal((String) order.get("total_price"));
			if (BigDecimal.valueOf(m.usable_money).compareTo(price) < 0) {
				return answer(1, "余额不足");
			}
			m.usable_money = BigDecimal.valueOf(m.usable_money).subtract(price).doubleValue();
			m.balanceLog.add(0, obj("title", "订单" + order.get("order_number"), "money", "-" + price.setScale(2).toPlainString(), "type", "1",
					"create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
			order.put("status", "2");
			return answer(0, "支付成功");
		});

		s.memberRoute("order/confirmCollect", (req, m) -> {
			Map<String, Object> order = find(o.orders, "order_id", req.param("order_attach_id"), m);
			if (order == null) {
				order = find(o.orders, "order_number", req.param("order_attach_id"), m);
			}
			if (order == null || "1".equals(order.get("status"))) {
				return answer(1, order == null ? "订单不存在" : "订单未付款");
			}
			order.put("status", "4");
			return answer(0, "确认收货成功");
		});

		s.memberRoute("payInfo/getPayInfo", (req, m) -> {
			Map<String, Object> order = find(o.orders, "order_number", req.param("out_trade_no"), m);
			return order == null ? answer(1, "订单不存在") : answer(0, "", "data", obj("group_activity_attach_id",
					order.get("group_activity_id"), "cut_activity_id", order.get("cut_activity_id")));
		});
	}

	private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value, Member m) {
		synchronized (list) {
			for (Map<String, Object> item : list) {
				if (value.equals(item.get(key)) && m.member_id.equals(item.get("member_id"))) {
					return item;
				}
			}
		}
		return null;
	}

	/** The flat objects of a JSON array whose values are all strings: [{"a":"1"},{"a":"2"}]. */
	static List<Map<String, String>> objects(String json) {
		List<Map<String, String>> list = new ArrayList<>();
		Matcher object = Pattern.compile("\\{[^{}]*\\}").matcher(json);
		while (object.find()) {
			Map<String, String> map = new LinkedHashMap<>();
			Matcher pair = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(object.group());
			while (pair.find()) {
				map.put(pair.group(1), pair.group(2).replace("\\/", "/"));
			}
			list.add(map);
		}
		return list;
	}

	/** The member's default delivery address (a seed: the app has no address paths). */
	static Map<String, Object> address(Member m) {
		return obj("member_address_id", "a" + m.member_id, "name", m.nickname.isEmpty() ? "企鱼猫会员" : m.nickname,
				"phone", m.phone, "address", "四川省成都市高新区天府大道中段1号");
	}

	/** The goods line of a goods order (one goods each), null for other orders. */
	static Map<String, Object> goods(Map<String, Object> order) {
		return order == null || order.get("file") == null ? null : obj("order_goods_id", order.get("order_id"),
				"store_id", order.get("store_id"), "file", order.get("file"), "goods_name", order.get("title"), "attr", "",
				"type", "1", "status", "4".equals(order.get("status")) ? "4.1" : "1.1", "frightstatus", "0",
				"trueMoney", order.get("total_price"), "sub_freight_price", "0.00");
	}

	static String statusName(String status) {
		return status.equals("1") ? "待付款" : status.equals("2") ? "待发货" : "已完成";
	}
}

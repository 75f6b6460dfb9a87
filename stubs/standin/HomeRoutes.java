// Stands in for the home-page paths of the shop API server: the home page, help articles, goods (details, search,
// bargain list), collecting goods and the cart count.
//
// The goods are sold by store 1 (the store the store paths seed).
// Every answer has "code" (0 = ok, 1 = refused, -201 = not logged in) and "message". "login" = needs the token of a
// logged-in member. Goods, categories, home tiles and help articles are small seeds; carts and collections are kept
// per member from what the app sends.
//
// path (after /v2.0/)            | takes                                   | answers
// index/index                     | [token]                                 | result: store_name, in_state, small[]{img,title,name,is_lgn},
//                                 |                                         |   hot[]{goods_id,title,store_name,file}
// setting/help_center             | -                                       | result[]{title, article[]{title, article_id}}
// goods/view                      | goods_id, [token]                       | result: goods (below) + content, is_collect; 1 "商品不存在"
// goods/index                     | goods_name, goods_classify_id, order    | result{total,per_page,current_page,data[]: goods}, classify[]
//                                 |   ("sales"|"price_asc"|"price_desc"), page |   {goods_classify_id, name}
// bargain/index                   | page                                    | adv_info{content,status,file} (page 1), result{total,per_page,
//                                 |                                         |   current_page,data[]{goods_id,up_shelf_time,down_shelf_time,
//                                 |                                         |   goods{goods_name,shop_price,cut_price,file}}}
// goods/collect_goods             | login; goods_id                         | code, message
// goods/view_collect_goods_delete | login; goods_id                         | code, message
// cart/create                     | login; goods_id, number                 | code, message
// cart/number                     | login                                   | result{number}
// cart/common_confirm_order       | login; goods_id, number, order_type     | result{order_number, order_id, total_price}: an order to pay,
//                                 |   ("1" alone, "2" in a group)           |   kept with the orders (OrderRoutes); 1 "商品已下架"
// bargain/immediately             | login; goods_id (a bargain goods)       | result{cut_activity_id}; 1 "该商品不参与砍价"
// goods = {goods_id, goods_name, shop_price, group_price, cut_price, sales, file, store_id, store_name,
//          goods_type ("0" plain, "1" group buying, "2" bargain), goods_classify_id, state ("1" on sale)}
package standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static standin.ShopServer.answer;
import static standin.ShopServer.obj;

class HomeRoutes {

	static final String FILES = "https://files.mall.example/";
	static final int PER_PAGE = 4;

	static final Map<String, String> CLASSIFY = new LinkedHashMap<>();
	/** Per server: member_id -> goods ids collected; member_id -> goods_id -> number in the cart (the chat lists them). */
	static final Map<ShopServer, Map<String, List<String>>> COLLECTED = Collections.synchronizedMap(new WeakHashMap<ShopServer, Map<String, List<String>>>());
	static final Map<ShopServer, Map<String, Map<String, Integer>>> CARTS = Collections.synchronizedMap(new WeakHashMap<ShopServer, Map<String, Map<String, Integer>>>());
	static final List<Map<String, Object>> GOODS = new ArrayList<>();

	static {
		CLASSIFY.put("2259", "药品");
		CLASSIFY.put("1", "服饰");
		CLASSIFY.put("2", "食品");
		CLASSIFY.put("3", "家居");
		goods("1", "维生素C片", "39.90", "", "", 120, "2259", "0", "1");
		goods("2", "医用口罩50只", "25.00", "19.90", "", 560, "2259", "1", "1");
		goods("3", "纯棉T恤", "79.00", "", "", 88, "1", "0", "1");
		goods("4", "牛仔裤", "159.00", "", "99.00", 45, "1", "2", "1");
		goods("5", "坚果礼盒", "128.00", "", "88.00", 230, "2", "2", "1");
		goods("6", "保温杯", "69.00", "", "", 300, "3", "0", "1");
		goods("7", "旧款帆布鞋", "99.00", "", "", 12, "1", "0", "0");
	}

	private static void goods(String id, String name, String price, String groupPrice, String cutPrice, int sales,
							  String classify, String type, String state) {
		GOODS.add(obj("goods_id", id, "goods_name", name, "shop_price", price, "group_price", groupPrice, "cut_price", cutPrice,
				"sales", sales, "file", FILES + "goods/" + id + ".png", "store_id", "1", "store_name", "企鱼猫自营旗舰店",
				"goods_type", type, "goods_classify_id", classify, "state", state));
	}

	static Map<String, Object> find(String goodsId) {
		for (Map<String, Object> g : GOODS) {
			if (g.get("goods_id").equals(goodsId)) {
				return g;
			}
		}
		return null;
	}

	static void register(final ShopServer s) {
		// member_id -> goods ids collected; member_id -> goods_id -> number in the cart
		final Map<String, List<String>> collected = new HashMap<>();
		final Map<String, Map<String, Integer>> carts = new HashMap<>();
		COLLECTED.put(s, collected);
		CARTS.put(s, carts);

		s.route("index/index", req -> {
			Member m = s.member(req);
			List<Object> small = new ArrayList<>();
			small.add(tile("sign_in", "签到", true));
			small.add(tile("group", "拼团", false));
			small.add(tile("cut", "砍价", false));
			small.add(tile("coupon", "领券", true));
			small.add(tile("ranking", "排行榜", false));
			small.add(tile("brand", "品牌专区", false));
			small.add(tile("vip", "会员中心", true));
			small.add(tile("recharge", "充值", true));
			small.add(tile("invit", "邀请有礼", true));
			small.add(tile("merchant", "商家入驻", true));
			small.add(m != null && !m.distribution_id.equals("0") ? tile("speaker", "代言商品", true) : tile("form", "成为代言人", true));
			List<Object> hot = new ArrayList<>();
			for (Map<String, Object> g : GOODS.subList(0, 3)) {
				hot.add(obj("goods_id", g.get("goods_id"), "title", g.get("goods_name"), "store_name", g.get("store_name"), "file", g.get("file")));
			}
			return answer(0, "", "result", obj("store_name", "企鱼猫商城", "in_state", "-1", "small", small, "hot", hot));
		});

		s.route("setting/help_center", req -> answer(0, "", "result", new Object[]{
				obj("title", "账户问题", "article", new Object[]{obj("title", "如何注册账号", "article_id", "1"), obj("title", "忘记密码怎么办", "article_id", "2")}),
				obj("title", "订单问题", "article", new Object[]{obj("title", "如何申请退款", "article_id", "3"), obj("title", "发货时间说明", "article_id", "4")})}));

		s.route("goods/view", req -> {
			Map<String, Object> g = find(req.param("goods_id"));
			if (g == null) {
				return answer(1, "商品不存在");
			}
			Member m = s.member(req);
			Map<String, Object> r = new LinkedHashMap<>(g);
			r.put("content", g.get("goods_name") + "，" + CLASSIFY.get(g.get("goods_classify_id")) + "类商品，由" + g.get("store_name") + "发货。");
			r.put("is_collect", m != null && collected.containsKey(m.member_id) && collected.get(m.member_id).contains(g.get("goods_id")));
			return answer(0, "", "result", r);
		});

		s.route("goods/index", req -> {
			List<Map<String, Object>> found = new ArrayList<>();
			for (Map<String, Object> g : GOODS) {
				if (g.get("state").equals("1") && ((String) g.get("goods_name")).contains(req.param("goods_name"))
						&& (req.param("goods_classify_id").isEmpty() || g.get("goods_classify_id").equals(req.param("goods_classify_id")))) {
					found.add(g);
				}
			}
			if (req.param("order").equals("sales")) {
				found.sort(Comparator.comparing((Map<String, Object> g) -> (Integer) g.get("sales")).reversed());
			} else if (req.param("order").startsWith("price")) {
				Comparator<Map<String, Object>> byPrice = Comparator.comparing(g -> Double.valueOf((String) g.get("shop_price")));
				found.sort(req.param("order").equals("price_desc") ? byPrice.reversed() : byPrice);
			}
			List<Object> classify = new ArrayList<>();
			for (Map.Entry<String, String> c : CLASSIFY.entrySet()) {
				classify.add(obj("goods_classify_id", c.getKey(), "name", c.getValue()));
			}
			return answer(0, "", "result", page(found, req.param("page")), "classify", classify);
		});

		s.route("bargain/index", req -> {
			List<Map<String, Object>> cut = new ArrayList<>();
			for (Map<String, Object> g : GOODS) {
				if (g.get("goods_type").equals("2")) {
					cut.add(obj("goods_id", g.get("goods_id"), "up_shelf_time", "2026-12-01", "down_shelf_time", "2027-01-31",
							"goods", obj("goods_name", g.get("goods_name"), "shop_price", g.get("shop_price"), "cut_price", g.get("cut_price"), "file", g.get("file"))));
				}
			}
			return answer(0, "", "adv_info", obj("content", "好友帮砍 低价到手", "status", "1", "file", FILES + "adv/bargain.png"),
					"result", page(cut, req.param("page")));
		});

		s.memberRoute("goods/collect_goods", (req, m) -> {
			if (find(req.param("goods_id")) == null) {
				return answer(1, "商品不存在");
			}
			List<String> ids = collected.computeIfAbsent(m.member_id, k -> new ArrayList<>());
			if (!ids.contains(req.param("goods_id"))) {
				ids.add(req.param("goods_id"));
			}
			return answer(0, "收藏成功");
		});
		s.memberRoute("goods/view_collect_goods_delete", (req, m) -> {
			List<String> ids = collected.get(m.member_id);
			return ids != null && ids.remove(req.param("goods_id")) ? answer(0, "已取消收藏") : answer(1, "未收藏该商品");
		});

		s.memberRoute("cart/create", (req, m) -> {
			Map<String, Object> g = find(req.param("goods_id"));
			if (g == null || !g.get("state").equals("1")) {
				return answer(1, "商品已下架");
			}
			carts.computeIfAbsent(m.member_id, k -> new LinkedHashMap<>()).merge(req.param("goods_id"), number(req), Integer::sum);
			return answer(0, "加入购物车成功");
		});
		s.memberRoute("cart/common_confirm_order", (req, m) -> {
			Map<String, Object> g = find(req.param("goods_id"));
			if (g == null || !g.get("state").equals("1")) {
				return answer(1, "商品已下架");
			}
			boolean group = req.param("order_type").equals("2") && !((String) g.get("group_price")).isEmpty();
			return answer(0, "下单成功", "result", order(s, m, g, number(req), group));
		});
		final List<Map<String, Object>> bargains = new ArrayList<>();
		s.memberRoute("bargain/immediately", (req, m) -> {
			Map<String, Object> g = find(req.param("goods_id"));
			if (g == null || !g.get("goods_type").equals("2")) {
				return answer(1, "该商品不参与砍价");
			}
			String id = String.valueOf(bargains.size() + 1);
			bargains.add(obj("cut_activity_id", id, "goods_id", g.get("goods_id"), "member_id", m.member_id));
			return answer(0, "砍价已发起", "result", obj("cut_activity_id", id));
		});
		s.memberRoute("cart/number", (req, m) -> {
			int number = 0;
			for (int n : carts.getOrDefault(m.member_id, new HashMap<>()).values()) {
				number += n;
			}
			return answer(0, "", "result", obj("number", number));
		});
	}

	/** Puts an order to pay beside the orders the order paths keep, numbered as they number theirs. */
	private static Map<String, Object> order(ShopServer s, Member m, Map<String, Object> g, int number, boolean group) {
		List<Map<String, Object>> orders = OrderRoutes.of(s).orders;
		synchronized (orders) {
			String id = String.valueOf(orders.size() + 1), orderNumber = "QYM" + (100000 + orders.size() + 1);
			String total = new BigDecimal((String) g.get(group ? "group_price" : "shop_price")).multiply(BigDecimal.valueOf(number)).toPlainString();
			orders.add(obj("order_id", id, "order_number", orderNumber, "member_id", m.member_id, "goods_id", g.get("goods_id"), "title", g.get("goods_name"),
					"total_price", total, "pay_type", "1", "status", "1", "group_activity_id", group ? "G" + id : "",
					"cut_activity_id", "", "invoice_attr", "", "invoice_order_id", "", "store_id", g.get("store_id"), "file", g.get("file")));
			return obj("order_number", orderNumber, "order_id", id, "total_price", total);
		}
	}

	/** The number asked for (1 to 9999), 1 when none. */
	private static int number(ShopServer.Req req) {
		return req.param("number").matches("[1-9]\\d{0,3}") ? Integer.parseInt(req.param("number")) : 1;
	}

	private static Map<String, Object> tile(String name, String title, boolean login) {
		return obj("img", FILES + "home/" + name + ".png", "title", title, "name", name, "is_lgn", login);
	}

	/** One page (from 1) of the rows as {total, per_page, current_page, data}. */
	private static Map<String, Object> page(List<Map<String, Object>> all, String page) {
		int p = page.matches("[1-9]\\d{0,5}") ? Integer.parseInt(page) : 1;
		int from = Math.min((p - 1) * PER_PAGE, all.size());
		return obj("total", all.size(), "per_page", PER_PAGE, "current_page", p, "data", all.subList(from, Math.min(from + PER_PAGE, all.size())));
	}
}

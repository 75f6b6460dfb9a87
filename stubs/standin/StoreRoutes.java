// Stands in for the store paths of the shop API server: merchant admission (apply for a store, its review state), store
// profile, store categories and articles, the platform's main projects, the area linkage and the brand zone.
//
// Every answer has "code" (0 = ok, 1 = refused, -201 = not logged in) and "message" (Chinese, shown as the toast).
// "login" = needs the token header of a logged-in member. Stores made by my/create_store are kept (one per member) and
// show in store/info; seeds: store "1" with its categories and articles, main projects, areas, brand classes and brands.
//
// path (after /v2.0/)      | takes                                                   | answers
// my/getInState            | login                                                   | result {in_state, state_msg}: -1 no store yet, 0 in review,
//                          |                                                         |   1 admitted, 2 refused (may apply again), 3 frozen, 4 closed, 5 expired
// my/create_store          | login; store_name, category (a main project id),        | 1 while a store is in review or open; the store, state 0
//                          |   province, city, area, address, phone                  |
// store/platform_classify  | -                                                       | result [{id, title}] main projects
// address/linkage          | id ("" = provinces, else the parent area's id)          | result [{id, name}]
// store/info               | store_id                                                | data {store_id, logo, store_name, collect, phone, qr_code, address,
//                          |                                                         |   create_time, describe, business_file, licence_file, lat, lng}
// store/classify_list      | store_id                                                | result [{classify_id, title, children [{classify_id, title}]}]
// store/article_list       | store_id, page                                          | result {total, current_page, per_page, data [{article_id, title}]}
// home/brand_class_list    | -                                                       | result [{brand_classify_id, brand_classify_name}]
// home/brand_list          | brand_classify_id, page                                 | result {total, current_page, per_page, data [{brand_id, brand_name, logo}]}
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static standin.ShopServer.answer;
import static standin.ShopServer.obj;

public class StoreRoutes {

	/** One store: what my/create_store sent, its owner and review state. */
	public static class Store {
		public String store_id, member_id = "", store_name = "", category = "", province = "", city = "", area = "", address = "", phone = "";
		/** my/getInState's in_state; tests set it to play the platform's review. */
		public String in_state = "0";
		public String create_time = "", describe = "", logo = "", qr_code = "", business_file = "", licence_file = "", lat = "", lng = "";
		public int collect;
		/** classify_id, title, children (a list of classify_id, title). */
		public final List<Map<String, Object>> classify = new ArrayList<>();
		/** article_id, title. */
		public final List<Map<String, Object>> articles = new ArrayList<>();
	}

	public static final String[] STATE_MSG = {"您的入驻申请正在审核中，请耐心等待", "您已入驻成功，请到商家后台管理店铺", "您的入驻申请未通过审核，请重新提交",
			"您的店铺已被冻结，请联系客服", "您的店铺已关闭", "您的店铺已到期，请联系客服续费"};
	static final int PER_PAGE = 4;

	private static final Map<ShopServer, StoreRoutes> OF = Collections.synchronizedMap(new WeakHashMap<ShopServer, StoreRoutes>());

	/** store_id → store. */
	public final Map<String, Store> stores = new LinkedHashMap<>();
	/** Main projects: id → title. */
	final Map<String, String> projects = new LinkedHashMap<>();
	/** Parent id ("" for provinces) → [id, name] of its areas. */
	final Map<String, List<String[]>> areas = new LinkedHashMap<>();
	/** Brand class id → class name; brand class id → brands (brand_id, brand_name, logo). */
	final Map<String, String> brandClasses = new LinkedHashMap<>();
	final Map<String, List<Map<String, Object>>> brands = new LinkedHashMap<>();
	private int lastStore = 1;

	/** The store state of a server (for tests: what the app made, and the platform's side of a review). */
	public static StoreRoutes of(ShopServer s) {
		return OF.get(s);
	}

	/** The store a member applied for, or null. */
	public Store storeOf(Member m) {
		for (Store store : stores.values()) {
			if (store.member_id.equals(m.member_id)) {
				return store;
			}
		}
		return null;
	}

	static void register(final ShopServer s) {
		final StoreRoutes r = new StoreRoutes();
		r.seed();
		OF.put(s, r);

		s.memberRoute("my/getInState", (req, m) -> {
			Store store = r.storeOf(m);
			String state = store == null ? "-1" : store.in_state;
			return answer(0, "获取成功", "result", obj("in_state", state, "state_msg", store == null ? "" : STATE_MSG[Integer.parseInt(state)]));
		});
		s.memberRoute("my/create_store", (req, m) -> {
			Store store = r.storeOf(m);
			if (store != null && !store.in_state.equals("2")) {
				return answer(1, STATE_MSG[Integer.parseInt(store.in_state)]);
			}
			if (req.param("store_name").isEmpty()) {
				return answer(1, "请输入店铺名称");
			}
			if (!r.projects.containsKey(req.param("category"))) {
				return answer(1, "请选择主营项目");
			}
			if (req.param("province").isEmpty() || req.param("city").isEmpty() || req.param("area").isEmpty()) {
				return answer(1, "请选择所在地区");
			}
			if (req.param("address").isEmpty()) {
				return answer(1, "请输入详细地址");
			}
			if (store == null) {
				store = new Store();
				store.store_id = String.valueOf(++r.lastStore);
				store.member_id = m.member_id;
				r.stores.put(store.store_id, store);
			}
			store.store_name = req.param("store_name");
			store.category = req.param("category");
			store.province = req.param("province");
			store.city = req.param("city");
			store.area = req.param("area");
			store.address = req.param("address");
			store.phone = req.param("phone");
			store.in_state = "0";
			store.create_time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			return answer(0, "提交成功，请等待审核");
		});
		s.route("store/platform_classify", req -> {
			List<Object> result = new ArrayList<>();
			for (Map.Entry<String, String> p : r.projects.entrySet()) {
				result.add(obj("id", p.getKey(), "title", p.getValue()));
			}
			return answer(0, "获取成功", "result", result);
		});
		s.route("address/linkage", req -> {
			List<Object> result = new ArrayList<>();
			List<String[]> children = r.areas.get(req.param("id"));
			for (String[] a : children == null ? new ArrayList<String[]>() : children) {
				result.add(obj("id", a[0], "name", a[1]));
			}
			return answer(0, "获取成功", "result", result);
		});
		s.route("store/info", req -> {
			Store st = r.stores.get(req.param("store_id"));
			if (st == null) {
				return answer(1, "店铺不存在");
			}
			return answer(0, "获取成功", "data", obj("store_id", st.store_id, "logo", st.logo, "store_name", st.store_name,
					"collect", st.collect, "phone", st.phone, "qr_code", st.qr_code, "address", st.province + st.city + st.area + st.address,
					"create_time", st.create_time, "describe", st.describe, "business_file", st.business_file,
					"licence_file", st.licence_file, "lat", st.lat, "lng", st.lng));
		});
		s.route("store/classify_list", req -> {
			Store st = r.stores.get(req.param("store_id"));
			return st == null ? answer(1, "店铺不存在") : answer(0, "获取成功", "result", st.classify);
		});
		s.route("store/article_list", req -> {
			Store st = r.stores.get(req.param("store_id"));
			return st == null ? answer(1, "店铺不存在") : page(st.articles, req.param("page"));
		});
		s.route("home/brand_class_list", req -> {
			List<Object> result = new ArrayList<>();
			for (Map.Entry<String, String> c : r.brandClasses.entrySet()) {
				result.add(obj("brand_classify_id", c.getKey(), "brand_classify_name", c.getValue()));
			}
			return answer(0, "获取成功", "result", result);
		});
		s.route("home/brand_list", req -> {
			List<Map<String, Object>> list = r.brands.get(req.param("brand_classify_id"));
			return page(list == null ? new ArrayList<Map<String, Object>>() : list, req.param("page"));
		});
	}

	/** One page of a list: {total, current_page, per_page, data}. */
	static Map<String, Object> page(List<Map<String, Object>> all, String pageParam) {
		int page = pageParam.matches("\\d+") ? Math.max(1, Integer.parseInt(pageParam)) : 1;
		int from = Math.min(all.size(), (page - 1) * PER_PAGE);
		return answer(0, "获取成功", "result", obj("total", all.size(), "current_page", page, "per_page", PER_PAGE,
				"data", all.subList(from, Math.min(all.size(), from + PER_PAGE))));
	}

	private void seed() {
		Store own = new Store();
		own.store_id = "1";
		own.store_name = "企鱼猫自营旗舰店";
		own.category = "1";
		own.province = "广东省";
		own.city = "深圳市";
		own.area = "南山区";
		own.address = "科技园1号";
		own.phone = "4008001234";
		own.in_state = "1";
		own.create_time = "2019-05-20";
		own.describe = "企鱼猫官方自营，正品保障";
		own.collect = 128;
		own.logo = "https://files.mall.example/store/1/logo.png";
		own.qr_code = "https://files.mall.example/store/1/qr.png";
		own.business_file = "https://files.mall.example/store/1/business.png";
		own.licence_file = "https://files.mall.example/store/1/licence.png";
		own.lat = "22.540503";
		own.lng = "113.934528";
		own.classify.add(obj("classify_id", "11", "title", "女装", "children",
				new Object[]{obj("classify_id", "111", "title", "连衣裙"), obj("classify_id", "112", "title", "T恤")}));
		own.classify.add(obj("classify_id", "12", "title", "鞋靴", "children", new Object[0]));
		own.articles.add(obj("article_id", "1", "title", "新店开业，全场包邮"));
		own.articles.add(obj("article_id", "2", "title", "夏季新品上市"));
		stores.put(own.store_id, own);

		projects.put("1", "服装鞋包");
		projects.put("2", "食品生鲜");
		projects.put("3", "数码家电");
		projects.put("4", "美妆个护");

		areas.put("", list(new String[]{"44", "广东省"}, new String[]{"33", "浙江省"}));
		areas.put("44", list(new String[]{"4401", "广州市"}, new String[]{"4403", "深圳市"}));
		areas.put("33", list(new String[]{"3301", "杭州市"}));
		areas.put("4401", list(new String[]{"440106", "天河区"}, new String[]{"440104", "越秀区"}));
		areas.put("4403", list(new String[]{"440305", "南山区"}, new String[]{"440304", "福田区"}));
		areas.put("3301", list(new String[]{"330106", "西湖区"}, new String[]{"330102", "上城区"}));

		brandClasses.put("1", "服饰");
		brandClasses.put("2", "数码");
		brandClasses.put("3", "美妆");
		String[][] seeds = {{"1", "衣之家"}, {"1", "步步高鞋"}, {"1", "棉麻坊"}, {"1", "童趣"}, {"1", "山野户外"}, {"2", "极光数码"}, {"2", "声浪耳机"}};
		for (int i = 0; i < seeds.length; i++) {
			if (!brands.containsKey(seeds[i][0])) {
				brands.put(seeds[i][0], new ArrayList<Map<String, Object>>());
			}
			brands.get(seeds[i][0]).add(obj("brand_id", String.valueOf(i + 1), "brand_name", seeds[i][1],
					"logo", "https://files.mall.example/brand/" + (i + 1) + ".png"));
		}
	}

	private static List<String[]> list(String[]... areas) {
		List<String[]> l = new ArrayList<>();
		Collections.addAll(l, areas);
		return l;
	}
}

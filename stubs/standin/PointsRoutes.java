// Stands in for the points, wallet, member-card, payment-code and coupon paths of the shop API server.
//
// Every answer has "code" (0 = ok, 1 = refused, -201 = not logged in) and "message". "login" = needs the token of a
// logged-in member. A paged "result" is {"total","current_page","per_page"(10),"data":[…]}, newest first.
// Points are earned by signing in (5 a day, also growth value) and spent on points goods; the balance is changed
// by the parts that recharge or pay (and by paying a points order with it).
//
// path (after /v2.0/)         | takes                         | answers
// integral/index              | [login]; page                 | result: paged goods {integral_id,title,file,integral,money}, + pay_points
// integral/view               | integral_id                   | integral_id,title,file,integral,money,stock,content; 1 "商品不存在"
// integral/redemption         | login; integral_id            | result{order_number,money}; points and stock go down; 1 "积分不足"/"库存不足"
// integral/redemption_money   | login; order_number, pay_pass | pays the money part of a points order from the balance; 1 "支付密码错误"/"余额不足"…
// integral/detail             | login; page, type (""/0 earned/1 spent) | result: paged points ledger {title,integral,type,create_time}
// recharge/balance_record     | login; page, type, month (n months back) | result: paged balance ledger {title,money,type,create_time}
// my/myWallet                 | login                         | data{pay_points,usable_money}
// rank/card                   | login                         | list[{nickname,mark,rank_name,card_number,usable_money,pay_state}]
// my/payment_code             | login                         | data{number}: a new 18-digit code on each call
// integral/task, my/task      | login                         | result{avatar|value,starttime,endtime,month,year,balance; task{key:{integral,complete}}}
// integral/sign               | login                         | +5 points once a day; 1 "今天已签到"
// member_coupon/index         | login; status (0/1/2), page   | result: paged own coupons
// coupon/exchange             | page                          | result: paged coupons to exchange for points {coupon_id,file,title,actual_price,
//                             |                               |   full_subtraction_price,exchange_num,integral}
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static standin.ShopServer.answer;
import static standin.ShopServer.obj;

public class PointsRoutes {

	static final int SIGN_POINTS = 5, PER_PAGE = 10;
	/** The tasks of the task centre and the growth screen, with the points (growth) each is worth. */
	static final String[] TASKS = {"wsgrxx", "bdsjh", "bddsfzh", "shopping", "sign", "comment", "share", "browse"};
	static final int[] TASK_POINTS = {20, 10, 20, 10, SIGN_POINTS, 5, 5, 5};

	/** Seed: the coupons of the coupon centre that points buy (twelve: more than one page). */
	static final List<Map<String, Object>> EXCHANGE_COUPONS = new ArrayList<>(Arrays.asList(
			obj("coupon_id", "1", "file", "", "title", "满100减10", "actual_price", "100", "full_subtraction_price", "10", "exchange_num", 100, "integral", "200"),
			obj("coupon_id", "2", "file", "", "title", "满50减5", "actual_price", "50", "full_subtraction_price", "5", "exchange_num", 0, "integral", "100")));

	static {
		for (int i = 3; i <= 12; i++) {
			EXCHANGE_COUPONS.add(obj("coupon_id", "" + i, "file", "", "title", "满" + i * 20 + "减" + i, "actual_price", "" + i * 20,
					"full_subtraction_price", "" + i, "exchange_num", 50, "integral", "" + i * 20));
		}
	}

	private static final Random RANDOM = new Random();

	static void register(final ShopServer s) {
		// Seed: the points goods of this server (nothing in the app makes them); exchanges lower their stock.
		final List<Map<String, Object>> goods = Arrays.asList(
				good("1", "保温杯", "100", "0", 20), good("2", "帆布袋", "50", "0", 50), good("3", "蓝牙耳机", "500", "19.90", 5));
		s.route("integral/index", req -> {
			Member m = s.member(req);
			Map<String, Object> result = page(goods, req);
			result.put("pay_points", m == null ? 0 : m.pay_points);
			return answer(0, "获取成功", "result", result);
		});
		s.route("integral/view", req -> {
			Map<String, Object> g = good(goods, req.param("integral_id"));
			if (g == null) {
				return answer(1, "商品不存在");
			}
			Map<String, Object> a = answer(0, "获取成功");
			a.putAll(g);
			return a;
		});
		s.memberRoute("integral/redemption", (req, m) -> {
			Map<String, Object> g = good(goods, req.param("integral_id"));
			if (g == null) {
				return answer(1, "商品不存在");
			}
			int cost = Integer.parseInt((String) g.get("integral"));
			if ((Integer) g.get("stock") <= 0) {
				return answer(1, "库存不足");
			}
			if (m.pay_points < cost) {
				return answer(1, "积分不足");
			}
			g.put("stock", (Integer) g.get("stock") - 1);
			addPoints(m, -cost, "兑换" + g.get("title"));
			String number = now("yyyyMMddHHmmss") + (1000 + RANDOM.nextInt(9000));
			String money = (String) g.get("money");
			m.integralOrders.add(0, obj("order_number", number, "integral_id", g.get("integral_id"), "title", g.get("title"),
					"integral", g.get("integral"), "money", money, "status", Double.parseDouble(money) > 0 ? "0" : "1"));
			return answer(0, "兑换成功", "result", obj("order_number", number, "money", money));
		});
		s.memberRoute("integral/redemption_money", (req, m) -> {
			Map<String, Object> order = null;
			for (Map<String, Object> o : m.integralOrders) {
				if (o.get("order_number").equals(req.param("order_number"))) {
					order = o;
				}
			}
			if (order == null || !"0".equals(order.get("status"))) {
				return answer(1, "订单不存在或已支付");
			}
			if (m.pay_password.isEmpty()) {
				return answer(1, "请先设置支付密码");
			}
			if (!m.pay_password.equals(req.param("pay_pass"))) {
				return answer(1, "支付密码错误");
			}
			double money = Double.parseDouble((String) order.get("money"));
			if (m.usable_money < money) {
				return answer(1, "余额不足");
			}
			m.usable_money -= money;
			m.balanceLog.add(0, obj("title", "积分商品" + order.get("title"), "money", String.format("-%.2f", money), "type", "1", "create_time", now(null)));
			order.put("status", "1");
			return answer(0, "支付成功");
		});
		s.memberRoute("integral/detail", (req, m) -> answer(0, "获取成功", "result", page(byType(m.pointsLog, req.param("type"), null), req)));
		s.memberRoute("recharge/balance_record", (req, m) -> {
			int months = req.param("month").isEmpty() ? 0 : Integer.parseInt(req.param("month"));
			Calendar from = Calendar.getInstance();
			from.add(Calendar.MONTH, -months);
			String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(from.getTime());
			return answer(0, "获取成功", "result", page(byType(m.balanceLog, req.param("type"), months > 0 ? since : null), req));
		});
		s.memberRoute("my/myWallet", (req, m) -> answer(0, "获取成功",
				"data", obj("pay_points", m.pay_points, "usable_money", money(m.usable_money))));
		s.memberRoute("rank/card", (req, m) -> {
			int rank = m.growth < 100 ? 1 : m.growth < 500 ? 2 : 3;
			return answer(0, "获取成功", "list", Arrays.asList(obj("nickname", m.nickname, "mark", "V" + rank,
					"rank_name", rank == 1 ? "普通会员" : rank == 2 ? "白银会员" : "黄金会员",
					"card_number", String.format("8800%08d", Integer.parseInt(m.member_id)), "usable_money", money(m.usable_money),
					"pay_state", m.pay_password.isEmpty() ? "0" : "1")));
		});
		s.memberRoute("my/payment_code", (req, m) -> {
			m.payment_code = String.format("28%08d%08d", RANDOM.nextInt(100000000), RANDOM.nextInt(100000000));
			return answer(0, "获取成功", "data", obj("number", m.payment_code));
		});
		s.memberRoute("integral/task", (req, m) -> answer(0, "获取成功", "result", obj("avatar", m.avatar, "task", tasks(m))));
		s.memberRoute("my/task", (req, m) -> {
			String year = now("yyyy"), month = now("yyyy-MM");
			return answer(0, "获取成功", "result", obj("value", m.growth, "starttime", year + "-01-01", "endtime", year + "-12-31",
					"month", money(spent(m, month)), "year", money(spent(m, year)), "balance", money(m.usable_money), "task", tasks(m)));
		});
		s.memberRoute("integral/sign", (req, m) -> {
			if (m.signDay.equals(now("yyyy-MM-dd"))) {
				return answer(1, "今天已签到");
			}
			m.signDay = now("yyyy-MM-dd");
			addPoints(m, SIGN_POINTS, "每日签到");
			return answer(0, "签到成功，获得" + SIGN_POINTS + "积分");
		});
		s.memberRoute("member_coupon/index", (req, m) -> {
			List<Map<String, Object>> mine = new ArrayList<>();
			for (Map<String, Object> c : m.coupons) {
				if (c.get("status").equals(req.param("status").isEmpty() ? "0" : req.param("status"))) {
					mine.add(c);
				}
			}
			return answer(0, "获取成功", "result", page(mine, req));
		});
		s.route("coupon/exchange", req -> answer(0, "获取成功", "result", page(EXCHANGE_COUPONS, req)));
	}

	/** Earned (amount > 0, also growth) or spent points, with a ledger line. */
	public static void addPoints(Member m, int amount, String title) {
		m.pay_points += amount;
		if (amount > 0) {
			m.growth += amount;
		}
		m.pointsLog.add(0, obj("title", title, "integral", (amount > 0 ? "+" : "") + amount, "type", amount > 0 ? "0" : "1", "create_time", now(null)));
	}

	private static Map<String, Object> tasks(Member m) {
		boolean[] done = {!m.nickname.isEmpty() && !m.avatar.isEmpty(), !m.phone.isEmpty(), false, !m.integralOrders.isEmpty(),
				m.signDay.equals(now("yyyy-MM-dd")), false, false, false};
		Map<String, Object> t = new LinkedHashMap<>();
		for (int i = 0; i < TASKS.length; i++) {
			t.put(TASKS[i], obj("integral", String.valueOf(TASK_POINTS[i]), "complete", done[i] ? 1 : 0));
		}
		return t;
	}

	private static double spent(Member m, String period) {
		double sum = 0;
		for (Map<String, Object> b : m.balanceLog) {
			if ("1".equals(b.get("type")) && ((String) b.get("create_time")).startsWith(period)) {
				sum -= Double.parseDouble((String) b.get("money"));
			}
		}
		return sum;
	}

	private static List<Map<String, Object>> byType(List<Map<String, Object>> log, String type, String since) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> e : log) {
			if ((type.isEmpty() || type.equals(e.get("type"))) && (since == null || since.compareTo((String) e.get("create_time")) <= 0)) {
				out.add(e);
			}
		}
		return out;
	}

	/** The page asked for ("page", from 1) of list. */
	private static Map<String, Object> page(List<Map<String, Object>> list, ShopServer.Req req) {
		int page = req.param("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(req.param("page")));
		int from = Math.min(list.size(), (page - 1) * PER_PAGE);
		return obj("total", list.size(), "current_page", page, "per_page", PER_PAGE,
				"data", new ArrayList<>(list.subList(from, Math.min(list.size(), from + PER_PAGE))));
	}

	private static Map<String, Object> good(String id, String title, String integral, String money, int stock) {
		return obj("integral_id", id, "title", title, "file", "", "integral", integral, "money", money, "stock", stock,
				"content", title + "，积分兑换，包邮到家");
	}

	private static Map<String, Object> good(List<Map<String, Object>> goods, String id) {
		for (Map<String, Object> g : goods) {
			if (g.get("integral_id").equals(id)) {
				return g;
			}
		}
		return null;
	}

	private static String money(double yuan) {
		return String.format("%.2f", yuan);
	}

	private static String now(String pattern) {
		return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern).format(new Date());
	}
}

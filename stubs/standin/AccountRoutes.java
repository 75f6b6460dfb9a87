// Stands in for the account paths of the shop API server: SMS codes, login, register, passwords, bound phone, WeChat.
//
// Every answer has "code" (0 = ok, 1 = refused, -201 = not logged in) and "message" (Chinese, shown as the toast).
// "login" = needs the token header of a logged-in member, else code -201 "请先登录".
// "member" below = {"member_id","phone","avatar","nickname"}; "member+token" adds "token" to it.
// SMS code types (sms/send "type"): 1 register, 2 change bound phone, 3 forget login password, 9 login by code,
// 10 WeChat bind phone. A code is 6 digits, printed to the log; it is used up by the path that takes it.
//
// path (after /v2.0/)            | takes                                          | answers
// sms/send                        | phone, type, [wechat_open_id]                  | code, message (type 1/2: phone must be new, 3: registered)
// sms/checkCodeInvalid            | phone, code, type                              | code 0 "验证码正确" / 1 "验证码错误" (code not used up)
// login/index                     | phone, password, superior, dev_type            | header token; data: member+token; 1 "该手机号未注册"/"密码错误"
// login/sms                       | phone, code (type 9), superior                 | header token; data: member+token (a new phone gets an account)
// register/tel                    | phone, code (type 1), password, superior       | header token; data: member+token; 1 "验证码错误"/"该手机号已注册"
// merge_cart/combine              | login                                          | code, message
// distribution_share/get_info     | login                                          | data.cur: null, or {"distribution_id"} for a distributor
// setting/set_password            | login; password                                | code, message
// setting/forget_password         | phone, code (type 3), password                 | code, message
// setting/update_password         | login; old_password, password                  | code, message; 1 "原密码错误"
// setting/set_pay_password        | login; pay_password                            | code, message
// setting/update_phone            | login; phone, code (type 2)                    | code, message
// applet_my/app_login             | open_id, unionId, nickname, avatarUrl, superior| header token; data: member+token (phone "" until bound)
// applet_my/app_bind_phone        | login (token of app_login); unionId, phone,    | data: member (the account holding that phone takes the
//                                 |   code (type 10)                               |   WeChat ids and the token)
// applet_my/binding_wechat        | login; dev_type, open_id, wechat_open_id(=unionId) | openid, unionId, member (top level)
// /index/api/user_add (bind host) | phone, user_id                                 | code 0 when that member has that phone, else 1
package standin;

import java.util.Map;

import static standin.ShopServer.answer;
import static standin.ShopServer.obj;

class AccountRoutes {

	static final String REGISTER = "1", BIND_PHONE = "2", FORGET = "3", LOGIN = "9", WECHAT = "10";

	static void register(final ShopServer s) {
		s.route("sms/send", req -> {
			String phone = req.param("phone"), type = req.param("type");
			if (!phone.matches("1\\d{10}")) {
				return answer(1, "请输入正确的手机号");
			}
			Member owner = s.memberByPhone(phone);
			if (owner != null && (type.equals(REGISTER) || type.equals(BIND_PHONE))) {
				return answer(1, "该手机号已注册");
			}
			if (owner == null && type.equals(FORGET)) {
				return answer(1, "该手机号未注册");
			}
			s.sendCode(phone, type);
			return answer(0, "验证码已发送");
		});
		s.route("sms/checkCodeInvalid", req -> s.codeMatches(req.param("phone"), req.param("type"), req.param("code"))
				? answer(0, "验证码正确") : answer(1, "验证码错误"));

		s.route("login/index", req -> {
			Member m = s.memberByPhone(req.param("phone"));
			if (m == null) {
				return answer(1, "该手机号未注册");
			}
			if (m.password.isEmpty() || !m.password.equals(req.param("password"))) {
				return answer(1, "密码错误");
			}
			return loggedIn(s, req, m, "登录成功");
		});
		s.route("login/sms", req -> {
			String phone = req.param("phone");
			if (!s.useCode(phone, LOGIN, req.param("code"))) {
				return answer(1, "验证码错误");
			}
			Member m = s.memberByPhone(phone);
			return loggedIn(s, req, m != null ? m : newMember(s, req, phone), "登录成功");
		});
		s.route("register/tel", req -> {
			String phone = req.param("phone");
			if (s.memberByPhone(phone) != null) {
				return answer(1, "该手机号已注册");
			}
			if (req.param("password").isEmpty()) {
				return answer(1, "请输入密码");
			}
			if (!s.useCode(phone, REGISTER, req.param("code"))) {
				return answer(1, "验证码错误");
			}
			Member m = newMember(s, req, phone);
			m.password = req.param("password");
			return loggedIn(s, req, m, "注册成功");
		});

		// The cart part moves the logged-out cart into the member's cart here.
		s.memberRoute("merge_cart/combine", (req, m) -> answer(0, "合并成功"));
		s.memberRoute("distribution_share/get_info", (req, m) -> answer(0, "获取成功",
				"data", obj("cur", m.distribution_id.equals("0") ? null : obj("distribution_id", m.distribution_id))));

		s.memberRoute("setting/set_password", (req, m) -> {
			if (req.param("password").isEmpty()) {
				return answer(1, "请输入密码");
			}
			m.password = req.param("password");
			return answer(0, "设置成功");
		});
		s.route("setting/forget_password", req -> {
			Member m = s.memberByPhone(req.param("phone"));
			if (m == null) {
				return answer(1, "该手机号未注册");
			}
			if (req.param("password").isEmpty()) {
				return answer(1, "请输入密码");
			}
			if (!s.useCode(m.phone, FORGET, req.param("code"))) {
				return answer(1, "验证码错误");
			}
			m.password = req.param("password");
			return answer(0, "密码重置成功");
		});
		s.memberRoute("setting/update_password", (req, m) -> {
			if (!m.password.equals(req.param("old_password"))) {
				return answer(1, "原密码错误");
			}
			if (req.param("password").isEmpty()) {
				return answer(1, "请输入密码");
			}
			m.password = req.param("password");
			return answer(0, "修改成功");
		});
		s.memberRoute("setting/set_pay_password", (req, m) -> {
			if (req.param("pay_password").isEmpty()) {
				return answer(1, "请输入支付密码");
			}
			m.pay_password = req.param("pay_password");
			return answer(0, "设置成功");
		});
		s.memberRoute("setting/update_phone", (req, m) -> {
			String phone = req.param("phone");
			Member owner = s.memberByPhone(phone);
			if (owner != null && owner != m) {
				return answer(1, "该手机号已注册");
			}
			if (!s.useCode(phone, BIND_PHONE, req.param("code"))) {
				return answer(1, "验证码错误");
			}
			m.phone = phone;
			return answer(0, "修改成功");
		});

		s.route("applet_my/app_login", req -> {
			String unionId = req.param("unionId");
			if (unionId.isEmpty()) {
				return answer(1, "微信授权信息有误");
			}
			Member m = memberByUnionId(s, unionId);
			if (m == null) {
				m = newMember(s, req, "");
				m.open_id = req.param("open_id");
				m.unionId = unionId;
				m.nickname = req.param("nickname").isEmpty() ? m.nickname : req.param("nickname");
				m.avatar = req.param("avatarUrl");
			}
			return loggedIn(s, req, m, "登录成功");
		});
		s.memberRoute("applet_my/app_bind_phone", (req, m) -> {
			String phone = req.param("phone");
			if (m.unionId.isEmpty() || !m.unionId.equals(req.param("unionId"))) {
				return answer(1, "微信授权信息有误");
			}
			Member owner = s.memberByPhone(phone);
			if (owner != null && owner != m && !owner.unionId.isEmpty() && !owner.unionId.equals(m.unionId)) {
				return answer(1, "该手机号已绑定其他微信");
			}
			if (!s.useCode(phone, WECHAT, req.param("code"))) {
				return answer(1, "验证码错误");
			}
			if (owner == null || owner == m) {
				m.phone = phone;
				return answer(0, "绑定成功", "data", m.toJson());
			}
			// The phone already has an account: it takes the WeChat ids, and the WeChat-only account goes.
			owner.open_id = m.open_id;
			owner.unionId = m.unionId;
			s.members.remove(m.member_id);
			for (Map.Entry<String, String> t : s.tokens.entrySet()) {
				if (t.getValue().equals(m.member_id)) {
					t.setValue(owner.member_id);
				}
			}
			return answer(0, "绑定成功", "data", owner.toJson());
		});
		s.memberRoute("applet_my/binding_wechat", (req, m) -> {
			String unionId = req.param("wechat_open_id");
			if (unionId.isEmpty()) {
				return answer(1, "微信授权信息有误");
			}
			Member other = memberByUnionId(s, unionId);
			if (other != null && other != m) {
				return answer(1, "该微信已绑定其他账号");
			}
			m.open_id = req.param("open_id");
			m.unionId = unionId;
			return answer(0, "绑定成功", "openid", m.open_id, "unionId", m.unionId, "member", m.toJson());
		});

		s.route("index/api/user_add", req -> {
			Member m = s.members.get(req.param("user_id"));
			return m != null && m.phone.equals(req.param("phone")) ? answer(0, "同步成功") : answer(1, "用户不存在");
		});
	}

	private static Member newMember(ShopServer s, ShopServer.Req req, String phone) {
		Member m = s.newMember();
		m.phone = phone;
		m.nickname = phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + m.member_id;
		String superior = req.param("superior");
		m.superior = superior.isEmpty() ? "0" : superior;
		return m;
	}

	private static Member memberByUnionId(ShopServer s, String unionId) {
		for (Member m : s.members.values()) {
			if (unionId.equals(m.unionId)) {
				return m;
			}
		}
		return null;
	}

	/** A new token in the "token" header and in data, with the member. */
	private static Object loggedIn(ShopServer s, ShopServer.Req req, Member m, String message) {
		String token = s.newToken(m);
		req.answerHeader("token", token);
		Map<String, Object> data = m.toJson();
		data.put("token", token);
		return answer(0, message, "data", data);
	}
}

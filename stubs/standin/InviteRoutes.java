// Stands in for the invitation and distribution-share paths of the shop API server: the brand logo of shared links,
// the members a member invited, a distributor's invite poster.
//
// Who invited whom comes from the accounts the server keeps: a member's "superior" (the distribution id sent at
// register/login) names the distributor who invited them.
//
// path (after /v2.0/)            | takes                 | answers
// share/brand_image               | -                     | code 0, message = the logo's URL
// packet/index                    | login                 | data.list: [{"avatar","nickname","phone" (masked)}] of the members whose
//                                 |                       |   superior is this member's distribution id (empty for a non-distributor)
// distribution_share/to_invite    | distribution_id       | data.combination = the poster's path on the media host;
//                                 |                       |   1 "分销商不存在" for an id no distributor has
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.ShopServer.answer;
import static standin.ShopServer.obj;

class InviteRoutes {

	static void register(final ShopServer s) {
		s.route("share/brand_image", req -> answer(0, "https://files.mall.example/brand/logo.png"));

		s.memberRoute("packet/index", (req, m) -> {
			List<Map<String, Object>> list = new ArrayList<>();
			for (Member invitee : s.members.values()) {
				if (!m.distribution_id.equals("0") && m.distribution_id.equals(invitee.superior)) {
					String phone = invitee.phone.length() == 11 ? invitee.phone.substring(0, 3) + "****" + invitee.phone.substring(7) : invitee.phone;
					list.add(obj("avatar", invitee.avatar, "nickname", invitee.nickname, "phone", phone));
				}
			}
			return answer(0, "获取成功", "data", obj("list", list));
		});

		s.route("distribution_share/to_invite", req -> {
			String id = req.param("distribution_id");
			for (Member m : s.members.values()) {
				if (!id.equals("0") && id.equals(m.distribution_id)) {
					return answer(0, "获取成功", "data", obj("combination", "poster/distribution_" + id + ".png"));
				}
			}
			return answer(1, "分销商不存在");
		});
	}
}

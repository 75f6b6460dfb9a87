// Stands in for a member account of the shop API server (kept in memory by ShopServer).
package standin;

import java.util.Map;

public class Member {
	public String member_id;
	public String phone = "";
	/** Login password; "" when the account was made by SMS code or WeChat. */
	public String password = "";
	public String pay_password = "";
	public String nickname = "";
	public String avatar = "";
	/** WeChat ids, "" until bound. */
	public String open_id = "";
	public String unionId = "";
	/** Own distribution id, "0" while not a distributor. */
	public String distribution_id = "0";
	/** Distribution id of the inviter given at sign-up, "0" if none. */
	public String superior = "0";

	/** The member as the app's beans read it: member_id, phone, avatar, nickname. */
	public Map<String, Object> toJson() {
		return ShopServer.obj("member_id", member_id, "phone", phone, "avatar", avatar, "nickname", nickname);
	}
}

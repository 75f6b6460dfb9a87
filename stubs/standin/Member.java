// Stands in for a member account of the shop API server (kept in memory by ShopServer).
package standin;

import java.util.ArrayList;
import java.util.List;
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

	// ---- points ----
	/** Points balance; its ledger, newest first: title, integral ("+5"/"-100"), type "0" earned / "1" spent, create_time. */
	public int pay_points = 0;
	public final List<Map<String, Object>> pointsLog = new ArrayList<>();
	/** Growth value (earned points count towards it). */
	public int growth = 0;
	/** Balance in yuan; its ledger, newest first: title, money, type "0" in / "1" out, create_time. */
	public double usable_money = 0;
	public final List<Map<String, Object>> balanceLog = new ArrayList<>();
	/** Own coupons: member_coupon_id, title, price, full_price, end_time, status "0" unused / "1" used / "2" expired. */
	public final List<Map<String, Object>> coupons = new ArrayList<>();
	/** Points-goods orders: order_number, integral_id, title, integral, money, status "0" to pay / "1" paid. */
	public final List<Map<String, Object>> integralOrders = new ArrayList<>();
	/** Day of the last sign-in (yyyy-MM-dd), "" if never; the payment code last given out. */
	public String signDay = "";
	public String payment_code = "";

	/** The member as the app's beans read it: member_id, phone, avatar, nickname. */
	public Map<String, Object> toJson() {
		return ShopServer.obj("member_id", member_id, "phone", phone, "avatar", avatar, "nickname", nickname);
	}
}

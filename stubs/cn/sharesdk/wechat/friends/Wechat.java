// Stands in for cn.sharesdk.wechat.friends.Wechat of ShareSDK (its WeChat platform, not served by any registry).
package cn.sharesdk.wechat.friends;

public class Wechat {

	public static final String NAME = "Wechat";
}

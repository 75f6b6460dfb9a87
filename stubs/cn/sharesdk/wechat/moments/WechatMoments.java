// Stands in for cn.sharesdk.wechat.moments.WechatMoments of ShareSDK (its WeChat Moments platform, not served by any
// registry).
package cn.sharesdk.wechat.moments;

public class WechatMoments {

	public static final String NAME = "WechatMoments";
}

// Stands in for cn.sharesdk.wechat.utils.WXMediaMessage of ShareSDK's WeChat plugin (not served by any registry):
// a message WeChat hands to the app.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

	/** What the message carries, e.g. a WXAppExtendObject. */
	public IMediaObject mediaObject;

	public interface IMediaObject {
	}
}

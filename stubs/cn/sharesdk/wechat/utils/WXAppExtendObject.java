// Stands in for cn.sharesdk.wechat.utils.WXAppExtendObject of ShareSDK's WeChat plugin (not served by any registry):
// the app's own data inside a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

	public String extInfo;
}

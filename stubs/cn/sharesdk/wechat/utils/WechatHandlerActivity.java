// Stands in for cn.sharesdk.wechat.utils.WechatHandlerActivity of ShareSDK's WeChat plugin (not served by any
// registry): the screen WeChat opens in the app (<package>.wxapi.WXEntryActivity). It reads WeChat's request from
// the intent with the served WeChat OpenSDK classes and hands its message to the two methods below; a response
// (a mini program's result) goes to onResp when the screen is also the OpenSDK's IWXAPIEventHandler.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WechatHandlerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		int command = extras == null ? 0 : extras.getInt("_wxapi_command_type");
		if (command == ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX) {
			onGetMessageFromWXReq(new WXMediaMessage());
		} else if (command == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
			onShowMessageFromWXReq(message(new ShowMessageFromWX.Req(extras).message));
		} else if (command == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM && this instanceof IWXAPIEventHandler) {
			((IWXAPIEventHandler) this).onResp(new WXLaunchMiniProgram.Resp(extras));
		}
		finish();
	}

	private static WXMediaMessage message(com.tencent.mm.opensdk.modelmsg.WXMediaMessage wx) {
		if (wx == null) {
			return null;
		}
		WXMediaMessage message = new WXMediaMessage();
		if (wx.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) {
			WXAppExtendObject object = new WXAppExtendObject();
			object.extInfo = ((com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) wx.mediaObject).extInfo;
			message.mediaObject = object;
		}
		return message;
	}

	/** WeChat asks the app for a message (its user picked the app in WeChat). */
	public void onGetMessageFromWXReq(WXMediaMessage message) {
	}

	/** WeChat shows a message of the app (its user opened one in WeChat). */
	public void onShowMessageFromWXReq(WXMediaMessage message) {
	}
}

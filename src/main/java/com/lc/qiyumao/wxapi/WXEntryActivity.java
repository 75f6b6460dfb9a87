/*
 * Receives callbacks from WeChat. When WeChat hands over a message, it opens the app's own
 * launcher screen. It shows the extInfo of an app-extend message as a toast, and logs the extMsg
 * that comes back when a mini program launch completes. The window switches to fullscreen after
 * the parent setup in onCreate has run, and requests arriving through onReq are ignored.
 */
package com.lc.qiyumao.wxapi;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage message) {
        if (message != null) {
            // getLaunchIntentForPackage resolves the launcher activity of this same package, so
            // the user lands on the app's normal entry screen.
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage message) {
        // Only app-extend media carries extInfo, so any other media type gets no reaction at all.
        if (message != null && message.mediaObject != null
                && (message.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) message.mediaObject;
            Toast.makeText(WXEntryActivity.this, obj.extInfo, Toast.LENGTH_SHORT).show();
            // String.valueOf turns a missing extInfo into the text null for the log line.
            Log.e("onShowMessageFq: ", String.valueOf(obj.extInfo));
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("对应小程序组件11", "       对应小程序组件11 ");
        int type = resp.getType();
        if (type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast relies on the type check above, because only a mini program launch response
            // is a WXLaunchMiniProgram.Resp.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;

            Log.e("对应小程序组件", "        " + extraData);
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }
}

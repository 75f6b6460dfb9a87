/*
 * Puts the context, URL, shop type, AppResponseDispatcher and reconnect-on-network-change into the
 * shared WebSocketSetting singleton, then starts WebSocketService. The settings are stored before
 * the service start is requested. sendLoginOther resends the login message on the socket held by
 * the service's thread.
 */
package com.lc.kefu.utils;

import android.content.Context;
import android.content.Intent;

import com.lc.kefu.AppResponseDispatcher;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.service.WebSocketService;

public class WebSocketUtils {
    /**
     * 初始化信息
     *
     * @param context
     */
    public static void initWebSocket(Context context, String url, String shopType) {
        WebSocketSetting.getIntance().setContext(context);//上下文对象
        WebSocketSetting.getIntance().setConnectUrl(url);//连接地址
        WebSocketSetting.getIntance().setShopType(shopType);//商家类型
        WebSocketSetting.getIntance().setResponseProcessDelivery(new AppResponseDispatcher());//消息处理的分发类
        WebSocketSetting.getIntance().setReconnectWithNetworkChanged(true);//网络变化是否断线自动重连
        try {

            // A failed start is retried once with the same intent. A second failure propagates to
            // the caller.
            context.startService(new Intent(context, WebSocketService.class));//启动服务
        } catch (Exception e) {
            context.startService(new Intent(context, WebSocketService.class));//启动服务
        }
        // messageNum is kept as a String, so anything reading it must pass a String default to
        // getData.
        if (SharedPreferencesUtil.getData(WebSocketSetting.getIntance().getContext(), "messageNum", "0") == null) {
            SharedPreferencesUtil.saveData(WebSocketSetting.getIntance().getContext(), "messageNum", "0");
        }
    }

    // 手动重新发送登录消息
    public static void sendLoginOther () {
        // Reaches the static mWebSocketThread directly, so the service must have created its
        // thread and socket before this call.
        WebSocketService.mWebSocketThread.getSocket().send(MessageManager.getIntance().sendLoginMessage());
    }
}

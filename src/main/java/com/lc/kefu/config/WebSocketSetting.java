package com.lc.kefu.config;

import android.content.Context;

import com.lc.kefu.AppResponseDispatcher;

/**
 * The chat's settings for this process: where the socket connects, who is logged in, which store
 * the open chat talks to and how the user came there (diversion id), and who handles what the
 * server sends.
 */
public class WebSocketSetting {

    private static final WebSocketSetting INSTANCE = new WebSocketSetting();

    public static WebSocketSetting getIntance() {
        return INSTANCE;
    }

    private Context context;
    private String connectUrl;
    /**
     * "1": the chat is the platform's own customer service.
     */
    private String shopType = "";
    /**
     * This app on the chat server.
     */
    private String platform_id = "1";
    private String user_id = "";
    private String target_id = "";
    private String diversion_id = "";
    private String headimg = "";
    private AppResponseDispatcher responseProcessDelivery;
    private boolean reconnectWithNetworkChanged;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getDiversion_id() {
        return diversion_id;
    }

    public void setDiversion_id(String diversion_id) {
        this.diversion_id = diversion_id;
    }

    /**
     * The user's own avatar URL, "" for none.
     */
    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public AppResponseDispatcher getResponseProcessDelivery() {
        return responseProcessDelivery;
    }

    public void setResponseProcessDelivery(AppResponseDispatcher responseProcessDelivery) {
        this.responseProcessDelivery = responseProcessDelivery;
    }

    public boolean isReconnectWithNetworkChanged() {
        return reconnectWithNetworkChanged;
    }

    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) {
        this.reconnectWithNetworkChanged = reconnectWithNetworkChanged;
    }
}

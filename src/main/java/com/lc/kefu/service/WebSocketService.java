package com.lc.kefu.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.IBinder;

import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.manager.MessageManager;

/**
 * Keeps the chat socket of the member logged in. Each start (WebSocketUtils.initWebSocket) connects
 * to WebSocketSetting's URL, or logs the member in again on the socket already open there; when the
 * setting asks for it, a change of network reconnects a socket that was lost.
 */
public class WebSocketService extends Service {

    public static WebSocketThread mWebSocketThread;

    private BroadcastReceiver network;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = WebSocketSetting.getIntance().getConnectUrl();
        if (url == null) {
            return START_NOT_STICKY;
        }
        if (!connect()) {
            mWebSocketThread.send(MessageManager.getIntance().sendLoginMessage());
        }
        if (network == null && WebSocketSetting.getIntance().isReconnectWithNetworkChanged()) {
            network = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    connect();
                }
            };
            registerReceiver(network, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        return START_STICKY;
    }

    /**
     * Opens a socket to the URL unless one is open or opening there; true when it opened one.
     */
    private static synchronized boolean connect() {
        String url = WebSocketSetting.getIntance().getConnectUrl();
        if (mWebSocketThread != null && mWebSocketThread.isFor(url)) {
            return false;
        }
        if (mWebSocketThread != null) {
            mWebSocketThread.quit();
        }
        mWebSocketThread = new WebSocketThread(url);
        mWebSocketThread.start();
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onDestroy() {
        if (network != null) {
            unregisterReceiver(network);
        }
        synchronized (WebSocketService.class) {
            if (mWebSocketThread != null) {
                mWebSocketThread.quit();
                mWebSocketThread = null;
            }
        }
        super.onDestroy();
    }
}

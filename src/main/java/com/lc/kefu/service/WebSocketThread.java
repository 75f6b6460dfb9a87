package com.lc.kefu.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lc.kefu.AppResponseDispatcher;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.respon.Response;
import com.lc.kefu.uibase.AbsWebSocketActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One connection of the chat socket (the Java-WebSocket client reads on a thread of its own). On
 * open it logs the member in, sends what was handed to it while it opened, and then a heartbeat
 * every 30 s. Frames from the server go to the main thread: to the dispatcher of WebSocketSetting,
 * then to the open chat screens.
 */
public class WebSocketThread {

    private static final long HEART = 30000;

    private final String url;
    private final WebSocketClient socket;
    private final List<String> waiting = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Timer heart;

    WebSocketThread(final String url) {
        this.url = url;
        socket = new WebSocketClient(URI.create(url)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                opened();
            }

            @Override
            public void onMessage(final String message) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        received(message);
                    }
                });
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                closed();
            }

            @Override
            public void onError(Exception ex) {
                Log.e("WebSocketThread", url, ex);
            }
        };
    }

    public WebSocketClient getSocket() {
        return socket;
    }

    void start() {
        socket.connect();
    }

    void quit() {
        socket.close();
    }

    /**
     * True while this connection to url is open or opening.
     */
    boolean isFor(String url) {
        ReadyState state = socket.getReadyState();
        return this.url.equals(url) && (state == ReadyState.OPEN || state == ReadyState.NOT_YET_CONNECTED);
    }

    /**
     * Sends the frame now when the socket is open, else as soon as it opens.
     */
    public synchronized void send(String text) {
        if (socket.isOpen()) {
            socket.send(text);
        } else {
            waiting.add(text);
        }
    }

    private synchronized void opened() {
        socket.send(MessageManager.getIntance().sendLoginMessage());
        for (String text : waiting) {
            socket.send(text);
        }
        waiting.clear();
        heart = new Timer(true);
        heart.schedule(new TimerTask() {
            @Override
            public void run() {
                if (socket.isOpen()) {
                    socket.send(MessageManager.getIntance().sendHeartMessage(""));
                }
            }
        }, HEART, HEART);
    }

    private void closed() {
        synchronized (this) {
            if (heart != null) {
                heart.cancel();
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                AppResponseDispatcher dispatcher = WebSocketSetting.getIntance().getResponseProcessDelivery();
                if (dispatcher != null) {
                    dispatcher.onClose();
                }
            }
        });
    }

    private void received(String text) {
        AppResponseDispatcher dispatcher = WebSocketSetting.getIntance().getResponseProcessDelivery();
        if (dispatcher != null) {
            dispatcher.onMessage(text);
        }
        AbsWebSocketActivity.deliver(new Response(text));
    }
}

package com.lc.kefu;

import android.content.Context;
import android.util.Log;

import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.messagelisten.AffairBackListen;
import com.lc.kefu.messagelisten.MessageBackListen;
import com.lc.kefu.messagelisten.WarningBackListen;
import com.lc.kefu.service.WebSocketService;
import com.lc.kefu.utils.ActivityListUtils;
import com.lc.kefu.utils.NotificationUtils;
import com.lc.kefu.utils.SharedPreferencesUtil;

import org.json.JSONObject;

/**
 * What the app does with the frames of the chat server (main thread).
 * MESSAGE: the app confirms it (MESSAGE_DELIVERD); unless the chat with its store is open, the
 * store's unread count (preference under the store id) and the total ("messageNum") go up and a
 * notification shows; the open chat and the chat list get it.
 * MESSAGE_DELIVERD: the server has a message the app sent, which leaves messageMap.
 * A closed socket: the screens show what is not confirmed as not sent.
 */
public class AppResponseDispatcher {

    public void onMessage(String text) {
        try {
            JSONObject frame = new JSONObject(text);
            JSONObject data = frame.optJSONObject("DATA");
            switch (frame.optString("TYPE")) {
                case "MESSAGE":
                    WebSocketService.mWebSocketThread.send(MessageManager.getIntance().sendMessageBack(data.optString("MESSAGE_ID")).toString());
                    String store = data.optString("FROM_ID");
                    if (!ActivityListUtils.getActivityList().contains("CustomerServiceActivity")
                            || !store.equals(WebSocketSetting.getIntance().getTarget_id())) {
                        Context context = WebSocketSetting.getIntance().getContext();
                        count(context, store);
                        count(context, "messageNum");
                        NotificationUtils.show(context, text);
                    }
                    MessageBackListen.getIntance().addMessage(text);
                    break;
                case "MESSAGE_DELIVERD":
                    MessageManager.getIntance().messageMap.remove(data.optString("MESSAGE_ID"));
                    AffairBackListen.getIntance().delivered();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("AppResponseDispatcher", text, e);
        }
    }

    public void onClose() {
        WarningBackListen.getIntance().disconnected();
    }

    private static void count(Context context, String key) {
        int n = Integer.parseInt(String.valueOf(SharedPreferencesUtil.getData(context, key, "0")));
        SharedPreferencesUtil.saveData(context, key, String.valueOf(n + 1));
    }
}

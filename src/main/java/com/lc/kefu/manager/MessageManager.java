/*
 * Builds the JSON frames sent over the chat socket, each an envelope of a TYPE string and, for
 * most types, a nested DATA object. Login and logout read platform and user ids, and all message
 * builders and the match request read target and diversion ids from the WebSocketSetting singleton
 * at call time, so those values must be set before a frame is built. Login, logout and heartbeat
 * return ready strings, while the other builders return JSONObject for the caller to serialise. A
 * JSONException inside any builder is only printed, and whatever was put before it is still
 * returned.
 */
package com.lc.kefu.manager;

import android.util.Log;

import com.lc.kefu.config.WebSocketSetting;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageManager {

    /**
     * Created eagerly when the class loads, so getIntance always returns this same instance.
     */
    private static MessageManager messageManager = new MessageManager();

    public static MessageManager getIntance() {
        return messageManager;
    }

    /**
     * A public string map held by the singleton and shared by every caller that reaches it through
     * getIntance.
     */
    public Map<String , String > messageMap = new HashMap<>();



    /**
     * 连接之后登录进去
     */
    public String sendLoginMessage() {
        // The outer object carries the frame type and the inner one the login fields, joined under
        // DATA.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("TYPE", "LOGIN");
            // Platform and member ids come from WebSocketSetting, so a login built before they are
            // set carries whatever values it holds then.
            jsonObject1.put("PLATFORM_ID", WebSocketSetting.getIntance().getPlatform_id());
            jsonObject1.put("MEMBER_ID", WebSocketSetting.getIntance().getUser_id());
            // USER_TYPE is fixed to USER in login, logout and every other frame that sends it.
            jsonObject1.put("USER_TYPE", "USER");
            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the full login frame, including the ids, at error level under the tag login.
        Log.e("login", jsonObject.toString());
        return jsonObject.toString();
    }

    public String sendLoginOutMessage() {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            // Logout carries only USER_TYPE, with no member or platform id.
            jsonObject.put("TYPE", "LOGOUT");
            jsonObject1.put("USER_TYPE","USER");
            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 发送文本消息
     */
    public JSONObject sendTextMessage(String textData) {

        // Outgoing text: the text, addressed to the current target with the diversion id. The
        // image, goods, default-goods, order and voice builders repeat this layout and change only
        // MESSAGE_TYPE, with voice adding VOICE_TIME.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("TYPE", "MESSAGE");

            // The id is the current time in milliseconds as a string, so two messages built in the
            // same millisecond get the same id.
            jsonObject1.put("MESSAGE_ID", String.valueOf(System.currentTimeMillis()));
            jsonObject1.put("MESSAGE_TYPE", "TEXT");
            jsonObject1.put("MESSAGE_DATA", textData);
            jsonObject1.put("TARGET_TYPE", "CUSTOMER");
            // TARGET_TYPE is always CUSTOMER, and the target and diversion ids are read at build
            // time.
            jsonObject1.put("TARGET_ID", WebSocketSetting.getIntance().getTarget_id());
            jsonObject1.put("DIVERSION_ID", WebSocketSetting.getIntance().getDiversion_id());

            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 获取文本消息
     */

    public JSONObject getTextMessage(String textData) {

        // Same shape as sendTextMessage, but the target is set as the sender, with FROM fields
        // instead of TARGET fields and no DIVERSION_ID.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("TYPE", "MESSAGE");

            jsonObject1.put("MESSAGE_ID", String.valueOf(System.currentTimeMillis()));
            jsonObject1.put("MESSAGE_TYPE", "TEXT");
            jsonObject1.put("MESSAGE_DATA", textData);
            // FROM_ID takes the target id from WebSocketSetting, so the frame reads as sent by
            // that target.
            jsonObject1.put("FROM_TYPE", "CUSTOMER");
            jsonObject1.put("FROM_ID", WebSocketSetting.getIntance().getTarget_id());

            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * 发送图片消息
     */
    public JSONObject sendImageMessage(String textData) {

        // textData goes into MESSAGE_DATA unchanged, so it must already be the string form of the
        // image the receiver expects.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("TYPE", "MESSAGE");

            jsonObject1.put("MESSAGE_ID", String.valueOf(System.currentTimeMillis()));
            // Only this type differs from the text frame.
            jsonObject1.put("MESSAGE_TYPE", "IMAGE");
            jsonObject1.put("MESSAGE_DATA", textData);
            jsonObject1.put("TARGET_TYPE", "CUSTOMER");
            jsonObject1.put("TARGET_ID", WebSocketSetting.getIntance().getTarget_id());
            jsonObject1.put("DIVERSION_ID", WebSocketSetting.getIntance().getDiversion_id());

            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }



    /**
     * 发送商品消息
     */
    public JSONObject sendGoodsMessage(String textData) {

        // The goods payload is passed as a string, so any structured goods data must be serialised
        // by the caller first.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("TYPE", "MESSAGE");

            jsonObject1.put("MESSAGE_ID", String.valueOf(System.currentTimeMillis()));
            // GOODS marks a chosen item, kept apart from DEFAULT_GOODS in sendNowGoodsMessage.
            jsonObject1.put("MESSAGE_TYPE", "GOODS");
            jsonObject1.put("MESSAGE_DATA", textData);
            jsonObject1.put("TARGET_TYPE", "CUSTOMER");
            jsonObject1.put("TARGET_ID", WebSocketSetting.getIntance().getTarget_id());
            jsonObject1.put("DIVERSION_ID", WebSocketSetting.getIntance().getDiversion_id());

            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 心跳链接
     */
    public String sendHeartMessage(String textData) {

        JSONObject jsonObject = new JSONObject();
        try {
            // The heartbeat envelope has only TYPE HEART and no DATA object.
            jsonObject.put("TYPE", "HEART");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 发送默认商品消息
     */
    public JSONObject sendNowGoodsMessage(String textData) {

        // Identical to sendGoodsMessage except for MESSAGE_TYPE.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("TYPE", "MESSAGE");

            jsonObject1.put("MESSAGE_ID", String.valueOf(System.currentTimeMillis()));
            // DEFAULT_GOODS is the only value that sets this frame apart from the goods frame.
            jsonObject1.put("MESSAGE_TYPE", "DEFAULT_GOODS");
            jsonObject1.put("MESSAGE_DATA", textData);
            jsonObject1.put("TARGET_TYPE", "CUSTOMER");
            jsonObject1.put("TARGET_ID", WebSocketSetting.getIntance().getTarget_id());
            jsonObject1.put("DIVERSION_ID", WebSocketSetting.getIntance().getDiversion_id());

            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * <p>
     * 发送消息回执
     * <p>
     * TYPE: MESSAGE_DELIVERD
     * MESSAGE_ID: 消息ID
     * DIVERSION_ID： 分流ID
     * STORE_ID : 店铺ID
     */
    public JSONObject sendMessageBack(String messageId) {

        // Delivery receipt: unlike the message frames it carries no MESSAGE_TYPE, TARGET_TYPE or
        // new timestamp id.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            // The type string is spelled MESSAGE_DELIVERD, so any code matching on it must use
            // this exact spelling.
            jsonObject.put("TYPE", "MESSAGE_DELIVERD");

            // messageId is the id of the received message, echoed back as it is.
            jsonObject1.put("MESSAGE_ID", String.valueOf(messageId));
            // STORE_ID is filled from the target id in WebSocketSetting, so the receipt names the
            // current chat target as the store. A null messageId would be sent as the text null
            // through String.valueOf.
            jsonObject1.put("STORE_ID", WebSocketSetting.getIntance().getTarget_id());
            jsonObject1.put("DIVERSION_ID", WebSocketSetting.getIntance().getDiversion_id());

            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 发送订单消息
     */
    public JSONObject sendOrderMessage(String textData) {

        // Order payload as a string in MESSAGE_DATA, addressed the same way as the other outgoing
        // messages.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("TYPE", "MESSAGE");

            jsonObject1.put("MESSAGE_ID", String.valueOf(System.currentTimeMillis()));
            // ORDER is the only field that differs from the text frame.
            jsonObject1.put("MESSAGE_TYPE", "ORDER");
            jsonObject1.put("MESSAGE_DATA", textData);
            jsonObject1.put("TARGET_TYPE", "CUSTOMER");
            jsonObject1.put("TARGET_ID", WebSocketSetting.getIntance().getTarget_id());
            jsonObject1.put("DIVERSION_ID", WebSocketSetting.getIntance().getDiversion_id());

            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 发送语音消息
     */
    public JSONObject sendVoiceMessage(String textData,String voiceTime) {

        // Voice frame: MESSAGE_DATA holds the clip reference as given, and the duration goes in a
        // separate field.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("TYPE", "MESSAGE");

            jsonObject1.put("MESSAGE_ID", String.valueOf(System.currentTimeMillis()));
            jsonObject1.put("MESSAGE_TYPE", "VOICE");
            jsonObject1.put("MESSAGE_DATA", textData);
            // voiceTime is passed through as a string, and no unit or range is checked here.
            jsonObject1.put("VOICE_TIME", voiceTime);
            jsonObject1.put("TARGET_TYPE", "CUSTOMER");
            jsonObject1.put("TARGET_ID", WebSocketSetting.getIntance().getTarget_id());
            jsonObject1.put("DIVERSION_ID", WebSocketSetting.getIntance().getDiversion_id());

            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * 发送链接的时候的消息
     */
    public JSONObject sendChatBeforeMessage() {

        // Sent at connect time to request a match with the current target.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            // MATCH_CUSTOMER frames carry no MESSAGE_ID and no message payload, only the target
            // and diversion ids.
            jsonObject.put("TYPE", "MATCH_CUSTOMER");
            jsonObject1.put("TARGET_ID", WebSocketSetting.getIntance().getTarget_id());
            jsonObject1.put("DIVERSION_ID", WebSocketSetting.getIntance().getDiversion_id());

            jsonObject.put("DATA", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}

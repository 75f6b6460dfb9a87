package com.lc.kefu.conn;

import com.lc.kefu.connmodle.ChatLogListModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * A page of the chat with a store, oldest first.
 */
@HttpInlet("customer/chat_log")
public class GetChatLogAsyPost extends KefuAsyPost<ChatLogListModle> {

    public String store_id;
    /**
     * "0": the newest page; else the page before this message.
     */
    public String first_message_time = "0";
    public String last_id;

    public GetChatLogAsyPost(AsyCallBack<ChatLogListModle> callBack) {
        super(callBack, ChatLogListModle.class);
    }
}

package com.lc.kefu;

/**
 * What a row or pop-up hands to its screen: the row position, the action by name ("发送商品",
 * "重发消息", "聊天", …) and its value (a goods id, a raw message, a store id).
 */
public interface CustomListen {

    void transactProcess(int position, String action, Object obj);
}

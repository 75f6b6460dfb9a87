package com.lc.kefu.view;

/**
 * A screen that shows chat messages as they arrive; message is the whole frame
 * {"TYPE":"MESSAGE","DATA":{...}}.
 */
public interface MessageAddListen {

    void addMessage(String message);
}

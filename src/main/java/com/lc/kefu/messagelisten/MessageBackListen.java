package com.lc.kefu.messagelisten;

import com.lc.kefu.view.MessageAddListen;

/**
 * Chat messages from the socket, to the open chat and the chat list.
 */
public class MessageBackListen extends BackListen<MessageAddListen> {

    private static final MessageBackListen INSTANCE = new MessageBackListen();

    public static MessageBackListen getIntance() {
        return INSTANCE;
    }

    public void addMessage(final String message) {
        tell(listener -> listener.addMessage(message));
    }
}

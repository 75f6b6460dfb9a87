package com.lc.kefu.messagelisten;

import com.lc.kefu.view.MessageRefreshListen;

/**
 * The socket closed: what was sent and not confirmed shows its resend button.
 */
public class WarningBackListen extends BackListen<MessageRefreshListen> {

    private static final WarningBackListen INSTANCE = new WarningBackListen();

    public static WarningBackListen getIntance() {
        return INSTANCE;
    }

    public void disconnected() {
        tell(MessageRefreshListen::refreshData);
    }
}

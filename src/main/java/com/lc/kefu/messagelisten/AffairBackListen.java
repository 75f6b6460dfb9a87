package com.lc.kefu.messagelisten;

import com.lc.kefu.view.MessageRefreshListen;

/**
 * Receipts: the server has a message the app sent, so its screen redraws it without the resend
 * button.
 */
public class AffairBackListen extends BackListen<MessageRefreshListen> {

    private static final AffairBackListen INSTANCE = new AffairBackListen();

    public static AffairBackListen getIntance() {
        return INSTANCE;
    }

    public void delivered() {
        tell(MessageRefreshListen::refreshData);
    }
}

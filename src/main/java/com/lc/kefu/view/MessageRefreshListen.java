package com.lc.kefu.view;

/**
 * A screen that redraws its messages when their state changes (delivered, or not sent).
 */
public interface MessageRefreshListen {

    void refreshData();
}

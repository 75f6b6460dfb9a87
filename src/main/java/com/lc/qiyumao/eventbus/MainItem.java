package com.lc.qiyumao.eventbus;

/**
 * Selects a tab of the main screen.
 */
public class MainItem {
    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}

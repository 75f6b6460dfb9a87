package com.lc.qiyumao.utils;

public class Utils {

    private static long lastClick;

    /**
     * False for a click within half a second of the last accepted one.
     */
    public static boolean notFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 500) {
            return false;
        }
        lastClick = now;
        return true;
    }
}

package com.lc.qiyumao.utils;

import java.math.BigDecimal;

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

    /**
     * A money amount with two decimals: "90.0" -> "90.00".
     */
    public static String money2points(String money) {
        return new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}

package com.lc.qiyumao.utils;

public class TextUtil {

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isNull(String text) {
        return text == null || text.trim().length() == 0;
    }
}

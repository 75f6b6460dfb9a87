/*
 * Colours the amount in a money label in the main colour with a span.
 */
package com.lc.qiyumao.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class MoneyUtils {

    /**
     * The text with its amount (from "¥" on) in the main colour: "合计: ¥12.00".
     */
    public static CharSequence setMoney3(String text, Context context) {
        SpannableString spannable = new SpannableString(text);
        // In "合计: ¥12.00" the sign is at index 4, so indexes 4 to 10 are coloured; without a sign
        // nothing is.
        int start = text.indexOf("¥");
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ChangeUtils.mainColor()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}

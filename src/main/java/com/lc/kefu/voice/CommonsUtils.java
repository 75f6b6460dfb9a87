package com.lc.kefu.voice;

import android.content.Context;

/**
 * Sizes of the voice messages.
 */
public class CommonsUtils {

    /**
     * The bar of a voice message: 70 dp, plus a share of the screen width that grows with the
     * length up to a minute.
     */
    public static int getVoiceLineWight(Context context, int seconds) {
        float density = context.getResources().getDisplayMetrics().density;
        int min = (int) (70 * density);
        int max = context.getResources().getDisplayMetrics().widthPixels / 2;
        return min + Math.max(0, max - min) * Math.min(Math.max(seconds, 0), 60) / 60;
    }
}

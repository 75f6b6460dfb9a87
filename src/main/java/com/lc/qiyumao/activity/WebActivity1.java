package com.lc.qiyumao.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The web screen for the pages of the health and medical services.
 */
public class WebActivity1 extends WebActivity {

    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity1.class)
                .putExtra("goods_name", title)
                .putExtra("file", url));
    }
}

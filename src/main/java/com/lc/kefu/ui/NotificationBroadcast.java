/*
 * Opens the customer chat screen when this broadcast is received. It first sets the diversion id
 * to "1001", then copies goods_id, shop_id and shop_title from the broadcast into the chat intent.
 */
package com.lc.kefu.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lc.kefu.config.WebSocketSetting;
import com.lc.qiyumao.activity.CustomerActivity;

public class NotificationBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Set before the activity starts, so the chat screen reads "1001" rather than the "1000"
        // set by the customer list.
        WebSocketSetting.getIntance().setDiversion_id("1001");
        String goods_id = intent.getStringExtra("goods_id");
        String shop_id = intent.getStringExtra("shop_id");
        String shop_title = intent.getStringExtra("shop_title");
        Intent chatIntent = new Intent(context, CustomerActivity.class);
        chatIntent.putExtra("goods_id", goods_id);
        chatIntent.putExtra("shop_id", shop_id);
        chatIntent.putExtra("shop_title", shop_title);
        // A receiver's context is not an activity, so the new task flag is needed to start one
        // from here.
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chatIntent);
    }
}

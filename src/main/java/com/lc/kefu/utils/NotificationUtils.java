/*
 * Posts a notification for an incoming chat message in two steps. First, show stores the Context
 * and the raw JSON message in static fields, reads DATA.FROM_ID as the store id and starts the
 * shared GetStoreInfoAsyPost request. Second, its success callback parses the stored message again
 * and builds the notification. The title is the returned store name, the text is
 * DATA.MESSAGE_DATA, and tapping sends a broadcast to NotificationBroadcast with FROM_ID as
 * shop_id. Because the message and context are static, a show call made before an earlier reply
 * arrives replaces what that reply will display. showNotification is independent: it posts a
 * fixed-title notification on its own channel and id.
 */
package com.lc.kefu.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lc.kefu.conn.GetStoreInfoAsyPost;
import com.lc.kefu.connmodle.StoreInfoModle;
import com.lc.kefu.ui.NotificationBroadcast;
import com.zcx.helper.http.AsyCallBack;
import com.zld.gate_tablet_face.websocketlib.R;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtils {
    /**
     * Channel id used on Android O and later. The channel is created again with this id before
     * every message notification.
     */
    private static final String CHANNEL_ID = "channel_id";
    public static final String CHANEL_NAME = "chanel_name";
    private static Context context;
    private static String message;
    /**
     * One request instance is reused by every show call, and its store_id is overwritten before
     * each execute.
     */
    private static GetStoreInfoAsyPost getStoreInfoAsyPost = new GetStoreInfoAsyPost(new AsyCallBack<StoreInfoModle>() {
        @Override
        public void onSuccess(String toast, int type, StoreInfoModle modle) throws Exception {
            Notification notification = null;
            // message is read when the reply arrives, so it holds whatever the latest show call
            // stored.
            JSONObject messageData = new JSONObject(message);
            NotificationChannel mChannel = null;
            // The channel object is built here but registered only just before notify.
            // Registration must happen before notify on O and later, or the notification is not
            // shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mChannel = new NotificationChannel(CHANNEL_ID, CHANEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableLights(true); //开启指示灯
                mChannel.setLightColor(Color.RED); //指示灯颜色
                mChannel.setShowBadge(false); //是否在久按桌面图标时显示此渠道的通知
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder mBuilder = new Notification.Builder(context, CHANNEL_ID);
                // optJSONObject("DATA") returns null when DATA is missing, so the chained
                // optString throws NullPointerException out of onSuccess. Every notification uses
                // request code 2 with FLAG_UPDATE_CURRENT, so they share one PendingIntent, and
                // the newest shop_id replaces the extras of earlier ones.
                mBuilder.setContentTitle(modle.data.store_name)//标题
                        .setContentText(messageData.optJSONObject("DATA").optString("MESSAGE_DATA"))//内容
                        .setWhen(System.currentTimeMillis())//手机时间
                        .setSmallIcon(R.mipmap.newlogo)//小图标
                        .setColor(Color.parseColor("#FEDA26"))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.newlogo))//大图标
                        .setContentIntent(PendingIntent.getBroadcast(context, 2,
                                new Intent(context, NotificationBroadcast.class).putExtra("shop_id", messageData.optJSONObject("DATA").optString("FROM_ID")),
                                PendingIntent.FLAG_UPDATE_CURRENT))
                        .setTicker(modle.data.store_name)
                        .setAutoCancel(true);//自动取消
                notification = mBuilder.build();
            } else {
                // Below O there are no channels, so NotificationCompat builds the same content
                // without one.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                notification = builder.setContentTitle(modle.data.store_name)
                        .setContentText(messageData.optJSONObject("DATA").optString("MESSAGE_DATA"))
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.newlogo)
                        .setColor(Color.parseColor("#FEDA26"))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.newlogo))
                        .setContentIntent(PendingIntent.getBroadcast(context, 2,
                                new Intent(context, NotificationBroadcast.class).putExtra("shop_id", messageData.optJSONObject("DATA").optString("FROM_ID")),
                                PendingIntent.FLAG_UPDATE_CURRENT))
                        .setTicker(modle.data.store_name)
                        .setAutoCancel(true).build();
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(mChannel);
            }
            // The fixed id 1 means each new message replaces the previous notification instead of
            // adding another.
            manager.notify(1, notification);
        }
    });

    @TargetApi(Build.VERSION_CODES.O)
    public static void show(Context context, String msg) throws JSONException {
        // Both statics are stored for the callback, which runs later and reads them.
        NotificationUtils.context = context;
        message = msg;
        JSONObject jsonObject = new JSONObject(message);
        // A missing DATA object throws NullPointerException here. A missing FROM_ID yields
        // optString's empty default.
        getStoreInfoAsyPost.store_id = jsonObject.optJSONObject("DATA").optString("FROM_ID");
        getStoreInfoAsyPost.execute(false);
    }

    /**
     * Uses the context stored by the last show call, so it throws NullPointerException if show has
     * never run.
     */
    public static void showNotification() {
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //点击跳转的intent
        Intent intent = new Intent();
        intent.setAction("com.tamic.myapp.action");
        // Tapping launches whichever activity handles the custom action set on the intent above.
        PendingIntent pi = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = null;
        // The branches are checked in order. Example: level 22 matches the second branch first, so
        // the third branch effectively covers only 16 to 21, and 26 and above go to the channel
        // branch.
        if (android.os.Build.VERSION.SDK_INT < 16) {
            notification = new Notification();
            notification.icon = android.R.drawable.stat_sys_download_done;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O && android.os.Build.VERSION.SDK_INT >= 22) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            notification = builder.setContentTitle("Title")
                    .setContentText("")
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentIntent(pi) // 设置PendingIntent
                    .build();
        } else if (android.os.Build.VERSION.SDK_INT >= 16 && android.os.Build.VERSION.SDK_INT <= 22) {
            Notification.Builder builder = new Notification.Builder(context);
            notification = builder.setAutoCancel(false)
                    .setContentIntent(pi)
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setWhen(System.currentTimeMillis())
                    .build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, high importance plus setFullScreenIntent makes this a heads-up or
            // full-screen alert. The channel is registered before notify.
            NotificationChannel channel = new NotificationChannel("my_channel_01", "my_channel", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("This is my channel");//渠道描述
            channel.enableLights(true);     // 开启指示灯，如果设备有的话.
            channel.setLightColor(Color.RED);     // 设置指示灯颜色
            channel.enableVibration(true);      // 开启震动
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});      // 设置震动模式
            channel.setShowBadge(false);
            notifyManager.createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_01");
            notification = builder.setFullScreenIntent(pi, true) //将Intent与Notification关联
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Title").build();
        }
        // The fixed id 12234 differs from the id 1 used for messages, so the two notifications
        // never replace each other.
        notifyManager.notify(12234, notification);

    }
}

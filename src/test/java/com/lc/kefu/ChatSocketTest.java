/*
 * Checks the socket from the app's side. A login through the login screen must start the socket
 * service and register the member with the chat server. A store message that arrives while no chat
 * screen is open must post a notification whose tap opens that store's chat. Both tests start from
 * ChatTest's fresh process, with store 1 listening.
 */
package com.lc.kefu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.utils.NotificationUtils;
import com.lc.qiyumao.activity.CustomerActivity;
import com.lc.qiyumao.R;
import com.lc.qiyumao.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Member;

public class ChatSocketTest extends ChatTest {

    @Test
    public void loginStartsTheChatSocket() throws Exception {
        // A new member gets a phone and password that are then typed into the login form.
        Member m = shop.newMember();
        m.phone = "13800000007";
        m.password = "abc123";
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_name_zh, m.phone);
        type(login, R.id.login_name_password, m.password);
        click(login, R.id.login_login);
        // services() runs inside the wait because the login answers asynchronously, so each poll
        // starts any socket service asked for since the last one.
        await(() -> {
            services();
            return chat.loggedIn().contains("USER:" + m.member_id);
        });
    }

    @Test
    public void messageOutsideTheChatNotifiesAndOpensIt() throws Exception {
        login();
        store.say(MEMBER, "TEXT", "优惠券已发放");
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // login() has opened the socket and no chat screen exists, so the message can only surface
        // as this one notification.
        await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("企鱼猫自营旗舰店", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("优惠券已发放", n.extras.getString(Notification.EXTRA_TEXT));
        // Posting again through showNotification must use channel my_channel_01, checked on the
        // notification stored under id 12234.
        NotificationUtils.showNotification();
        assertEquals("my_channel_01", shadowOf(manager).getNotification(12234).getChannelId());
        // Sending the content intent must start CustomerActivity for shop 1 and leave diversion id
        // 1001 set; idle() lets the start be recorded.
        n.contentIntent.send();
        idle();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1", chat.getStringExtra("shop_id"));
        assertEquals("1001", WebSocketSetting.getIntance().getDiversion_id());
    }
}

/*
 * Checks the chat list tab of MainActivity, one row per store with its latest message and unread
 * count, fed by the socket. Each test saves the guide as seen before starting MainActivity and
 * reaches the list through tab index 3. The tests cover a login before the list opens, a saved
 * member id that connects at start, and a login while the activity already runs.
 */
package com.lc.kefu.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.kefu.ChatTest;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.activity.CustomerActivity;
import com.lc.qiyumao.activity.MainActivity;
import com.zld.gate_tablet_face.websocketlib.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CustomerServiceFragmentTest extends ChatTest {

    /**
     * Reads from the first row only, which is enough because only store 1 talks.
     */
    private static String shown(RecyclerView rows, int id) {
        return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsStoreAnswersLiveWithUnreadCount() throws Exception {
        login();
        store.say(MEMBER, "TEXT", "在吗");
        BaseApplication.BasePreferences.saveIsGuide(true);
        MainActivity host = start(MainActivity.class);
        click(((ViewGroup) host.findViewById(R.id.main_tabs)).getChildAt(3));
        RecyclerView rows = host.findViewById(R.id.customer_recycler);
        // The message said after login must show with count 1. A second message must raise the
        // count to 2 and replace the shown text.
        await(() -> rows.getChildCount() == 1 && shown(rows, R.id.customer_num).equals("1"));
        assertEquals("企鱼猫自营旗舰店", shown(rows, R.id.customer_name));
        assertEquals("在吗", shown(rows, R.id.customer_message));
        store.say(MEMBER, "TEXT", "新品到了");
        await(() -> shown(rows, R.id.customer_num).equals("2") && shown(rows, R.id.customer_message).equals("新品到了"));
        // Opening the row must reset shop type to "0" and set diversion id 1000 before starting
        // the chat for shop 1.
        WebSocketSetting.getIntance().setShopType("1"); // the platform's chat (在线客服) was open before
        click(rows.getChildAt(0));
        assertEquals("0", WebSocketSetting.getIntance().getShopType());
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1", chat.getStringExtra("shop_id"));
        assertEquals("1000", WebSocketSetting.getIntance().getDiversion_id());
    }

    private static RecyclerView myPage(MainActivity host) {
        click(((ViewGroup) host.findViewById(R.id.main_tabs)).getChildAt(3));
        return host.findViewById(R.id.customer_recycler);
    }

    @Test
    public void savedLoginConnectsAtStartAndFillsTheList() throws Exception {
        // With a member id saved and no login() call, starting MainActivity must itself ask for
        // the socket service. services() then starts it, and the list fills from store 1's
        // history.
        store.say(MEMBER, "TEXT", "在吗");
        BaseApplication.BasePreferences.saveIsGuide(true);
        BaseApplication.BasePreferences.saveMemberId(MEMBER);
        RecyclerView rows = myPage(start(MainActivity.class));
        services();
        await(() -> chat.loggedIn().contains("USER:" + MEMBER));
        await(() -> rows.getChildCount() == 1 && shown(rows, R.id.customer_message).equals("在吗"));
    }

    @Test
    public void listAfterALaterLoginCountsEachMessageOnce() throws Exception {
        store.say(MEMBER, "TEXT", "在吗");
        BaseApplication.BasePreferences.saveIsGuide(true);
        // MainActivity is already running when the member logs in, and the pause and resume that
        // follow refresh it. The history message must still count once, and one more message makes
        // 2, not 3.
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        login();
        host.pause().resume();
        RecyclerView rows = myPage(host.get());
        await(() -> rows.getChildCount() == 1 && shown(rows, R.id.customer_num).equals("1"));
        store.say(MEMBER, "TEXT", "新品到了");
        await(() -> shown(rows, R.id.customer_message).equals("新品到了"));
        assertEquals("2", shown(rows, R.id.customer_num));
    }
}

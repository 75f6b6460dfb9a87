package com.lc.kefu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.service.WebSocketService;
import com.lc.kefu.utils.ActivityListUtils;
import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.activity.CustomerActivity;
import com.lc.qiyumao.activity.GuideActivity;
import com.zld.gate_tablet_face.websocketlib.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.ChatServer;

/**
 * The chat's tests: member 7 talks with store 1 ("企鱼猫自营旗舰店"), whose customer service is on the
 * chat stand-in too.
 */
public abstract class ChatTest extends AppTest {

    protected static final String MEMBER = "7";

    protected ChatServer.Store store;

    private final List<ActivityController<CustomerActivity>> chatScreens = new ArrayList<>();

    /**
     * A new app process: nothing of the chat is open or pending.
     */
    @Before
    public void freshProcess() throws Exception {
        ActivityListUtils.getActivityList().clear();
        MessageManager.getIntance().messageMap.clear();
        WebSocketService.mWebSocketThread = null;
        WebSocketSetting.getIntance().setShopType("");
        WebSocketSetting.getIntance().setUser_id("");
        store = new ChatServer.Store(shop.port() + 1, "1");
    }

    /**
     * The member logs in (the app then calls connectWeb) and Android starts the socket service.
     */
    protected void login() throws Exception {
        start(GuideActivity.class).connectWeb(MEMBER);
        services();
        await(() -> chat.loggedIn().contains("USER:" + MEMBER));
    }

    /**
     * Android's part: starts the services the app asked for.
     */
    protected static void services() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildService(WebSocketService.class, i).create().startCommand(0, 1);
        }
    }

    /**
     * The chat with store 1 as a store's page opens it, once the store's name shows.
     */
    protected CustomerActivity openChat(String goodsId) throws Exception {
        chatScreens.add(0, Robolectric.buildActivity(CustomerActivity.class, new Intent().putExtra("goods_id", goodsId).putExtra("shop_id", "1")).setup());
        CustomerActivity a = chatScreens.get(0).get();
        await(() -> text(a, R.id.customer_service_title).equals("企鱼猫自营旗舰店"));
        return a;
    }

    /**
     * The user leaves the chat (back): Android closes the screen.
     */
    protected void leaveChat() {
        chatScreens.remove(0).pause().stop().destroy();
        idle();
    }

    @After
    public void leaveChats() {
        while (!chatScreens.isEmpty()) {
            leaveChat();
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void send(Activity a, String text) {
        type(a, R.id.customer_service_message, text);
        click(a, R.id.customer_service_send);
    }

    /**
     * Taps a key of the extension panel (0 相机, 1 相册, 2 订单, 3 商品).
     */
    protected static void extension(Activity a, int key) {
        click(a, R.id.customer_service_extend);
        click(((ViewGroup) a.findViewById(R.id.extanc_pager)).getChildAt(key));
    }

    /**
     * Waits until the store has heard a frame holding all these parts.
     */
    protected void heard(String... parts) throws Exception {
        await(() -> store.heard.stream().anyMatch(f -> java.util.Arrays.stream(parts).allMatch(f::contains)));
    }

    /**
     * Row i of the chat, once it has n rows, scrolled into view.
     */
    protected static View row(Activity a, int n, int i) throws Exception {
        RecyclerView list = a.findViewById(R.id.customer_service_recycler);
        await(() -> list.getAdapter().getItemCount() == n);
        list.scrollToPosition(i);
        await(() -> list.getLayoutManager().findViewByPosition(i) != null);
        return list.getLayoutManager().findViewByPosition(i);
    }
}

package com.lc.kefu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.service.WebSocketService;
import com.lc.kefu.utils.WebSocketUtils;
import com.lc.qiyumao.AppTest;
import com.zld.gate_tablet_face.websocketlib.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.ChatServer;
import standin.Hosts;

public class CustomerServiceActivityTest extends AppTest {

    private void login(String member) throws Exception {
        WebSocketSetting.getIntance().setUser_id(member);
        WebSocketUtils.initWebSocket(RuntimeEnvironment.getApplication(), Hosts.map("wss://api.mall.example/ws"), "0");
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(WebSocketService.class, i).create().startCommand(0, 1);
        await(() -> chat.loggedIn().contains("USER:" + member));
    }

    @Test
    public void sendTextAndHearAnswer() throws Exception {
        login("7");
        ChatServer.Store store = new ChatServer.Store(shop.port() + 1, "1");
        CustomerServiceActivity a = start(CustomerServiceActivity.class, new Intent().putExtra("shop_id", "1"));
        TextView title = a.findViewById(R.id.customer_service_title);
        await(() -> title.getText().toString().equals("企鱼猫自营店"));
        ((EditText) a.findViewById(R.id.customer_service_message)).setText("你好");
        click(a, R.id.customer_service_send);
        await(() -> store.heard.toString().contains("你好"));
        store.say("7", "您好");
        RecyclerView list = a.findViewById(R.id.customer_service_recycler);
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("您好", ((TextView) list.getChildAt(1).findViewById(R.id.text_message)).getText().toString());
    }
}

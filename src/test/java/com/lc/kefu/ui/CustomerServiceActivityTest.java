/*
 * Drives the store chat screen against store 1's chat server and the shop server. Each test logs
 * member 7 in, or on purpose does not, opens CustomerActivity through ChatTest's helpers, acts on
 * its views, then checks either the frames the store heard or the rows the list shows. heard()
 * waits for one frame holding every given fragment. store.say queues a store message, which
 * arrives live or as history depending on when the chat opens. row(a, n, i) waits for exactly n
 * rows before scrolling, so n also checks how many messages loaded.
 */
package com.lc.kefu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.kefu.ChatTest;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.qiyumao.activity.CustomeShopSettingActivity;
import com.lc.qiyumao.activity.CustomerActivity;
import com.lc.qiyumao.activity.GoodDeatilsActivity;
import com.lc.qiyumao.activity.NewShopActivity;
import com.zld.gate_tablet_face.websocketlib.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import standin.OrderRoutes;
import standin.ShopServer;

public class CustomerServiceActivityTest extends ChatTest {

    /**
     * Reads a row's text view; only text-message rows are passed in.
     */
    private static String message(View row) {
        return ((TextView) row.findViewById(R.id.text_message)).getText().toString();
    }

    /**
     * The member ordered the goods (the order part keeps it).
     */
    private void ordered(String goodsId) {
        // The goods popup (extension key 3) and the order popup (key 2) list what is added here,
        // as the tests below check.
        OrderRoutes.of(shop).orders.add(ShopServer.obj("member_id", MEMBER, "goods_id", goodsId));
    }

    private static PopupWindow popup() {
        // Returns only the latest popup Robolectric recorded, or null when none was shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void userChatsWithStore() throws Exception {
        // Ordering goods 1 gives the goods popup an entry, whose click below sends goods id 1.
        ordered("1");
        login();
        CustomerActivity a = openChat("");
        send(a, "在吗");
        heard("在吗");
        sendPhoto(a, 1);
        extension(a, 3);
        RecyclerView goods = popup().getContentView().findViewById(R.id.goods_recycler);
        await(() -> goods.getChildCount() > 0);
        click(goods.getChildAt(0));
        heard("\"MESSAGE_TYPE\":\"GOODS\"", "\"MESSAGE_DATA\":\"1\"");
        store.say(MEMBER, "TEXT", "您好，在的");
        // Four rows: the sent text, the album photo, the goods card and the store's answer at
        // index 3.
        assertEquals("您好，在的", message(row(a, 4, 3)));
        leaveChat();
        // The reopened chat must rebuild the same four rows from history, oldest first, so the
        // sent text is row 0.
        CustomerActivity again = openChat("");
        assertEquals("您好，在的", message(row(again, 4, 3)));
        assertEquals("在吗", message(row(again, 4, 0)));
    }

    @Test
    public void openingChatShowsStoreAndHistory() throws Exception {
        // Said before login, the message can only reach the chat as history when it opens.
        store.say(MEMBER, "TEXT", "欢迎光临");
        login();
        CustomerActivity a = openChat("");
        // Opening the chat sends a MATCH_CUSTOMER frame from member 7. For this ordinary store
        // chat the goshop button stays hidden, unlike the shop-type-1 chat further down.
        heard("MATCH_CUSTOMER", "\"FROM_ID\":\"7\"");
        assertEquals("欢迎光临", message(row(a, 1, 0)));
        assertEquals(View.GONE, a.findViewById(R.id.customer_service_goshop).getVisibility());
    }

    @Test
    public void storeAnswerInANewChatShowsOnce() throws Exception {
        login();
        CustomerActivity a = openChat("");
        // The answer arrives live in a chat whose history was empty.
        store.say(MEMBER, "TEXT", "您好");
        assertEquals("您好", message(row(a, 1, 0)));
        Thread.sleep(300); // the list at its top asks for the page before the first message
        // Only one row may remain once that page arrives; the live answer must not be added a
        // second time.
        idle();
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.customer_service_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void scrollingUpLoadsOlderHistory() throws Exception {
        // Twelve history messages, but the first page holds ten, so the 12th is at index 9.
        for (int i = 1; i <= 12; i++) {
            store.say(MEMBER, "TEXT", "第" + i + "条");
        }
        login();
        CustomerActivity a = openChat("");
        assertEquals("第12条", message(row(a, 10, 9)));
        // Scrolling to the top loads the two older messages, so the list grows to 12 with the 1st
        // message first.
        row(a, 10, 0);
        assertEquals("第1条", message(row(a, 12, 0)));
    }

    @Test
    public void emojiGoesOutAsTextAndShowsAsPicture() throws Exception {
        login();
        CustomerActivity a = openChat("");
        click(a, R.id.customer_service_brow);
        // Child 7 of the emoji pager is the delete key. Pressing it on an empty field must do
        // nothing.
        View delete = ((ViewGroup) a.findViewById(R.id.emoj_pager)).getChildAt(7);
        click(delete);
        type(a, R.id.customer_service_message, "a]");
        ((EditText) a.findViewById(R.id.customer_service_message)).setSelection(2);
        // With the cursor after "a]", delete removes only the lone "]", since it closes no emoji
        // code, leaving "a".
        click(delete);
        assertEquals("a", text(a, R.id.customer_service_message));
        type(a, R.id.customer_service_message, "");
        // Child 0 inserts the code [微笑]. The frame carries that text, while the shown row draws it
        // as exactly one ImageSpan.
        click(((ViewGroup) a.findViewById(R.id.emoj_pager)).getChildAt(0));
        assertEquals("[微笑]", text(a, R.id.customer_service_message));
        click(a, R.id.customer_service_send);
        heard("\"MESSAGE_DATA\":\"[微笑]\"");
        CharSequence shown = ((TextView) row(a, 1, 0).findViewById(R.id.text_message)).getText();
        assertEquals(1, ((Spanned) shown).getSpans(0, shown.length(), ImageSpan.class).length);
    }

    @Test
    public void panelsAndVoiceModeSwitch() throws Exception {
        // No login is needed because switching panels is local. The extension and emoji panels
        // exclude each other, and voice mode hides the text layout and turn_page_view.
        Activity a = openChat("");
        click(a, R.id.customer_service_extend);
        assertEquals(View.VISIBLE, a.findViewById(R.id.extanc_pager).getVisibility());
        click(a, R.id.customer_service_brow);
        assertEquals(View.VISIBLE, a.findViewById(R.id.emoj_pager).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.extanc_pager).getVisibility());
        click(a, R.id.customer_service_yuyin);
        assertEquals(View.VISIBLE, a.findViewById(R.id.customer_service_yuyinbtn).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.customer_service_meslayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.turn_page_view).getVisibility());
    }

    @Test
    public void holdingTheButtonRecordsAndSendsVoice() throws Exception {
        // Both permissions are granted so that the press records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login();
        CustomerActivity a = openChat("");
        click(a, R.id.customer_service_yuyin);
        View button = a.findViewById(R.id.customer_service_yuyinbtn);
        // Down and up 1200 ms apart, with a real sleep between, must send a VOICE frame with
        // VOICE_TIME 1 and a file uploaded under /files/chat_.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1200);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 5, 5, 0));
        heard("\"MESSAGE_TYPE\":\"VOICE\"", "\"VOICE_TIME\":\"1\"", "/files/chat_");
    }

    /**
     * The user picks a picture in the album (key 1) or takes one with the camera (key 0).
     */
    private void sendPhoto(Activity a, int key) throws Exception {
        extension(a, key);
        // The started activity is the camera or album request, and its result is handed back as
        // the user's pick. For the album it is a file Uri of a 64x48 PNG written to the cache. For
        // the camera it is the bitmap in the "data" extra. Either way the store must hear an IMAGE
        // frame with an uploaded /files/chat_ path.
        Intent asked = shadowOf(a).getNextStartedActivity();
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        Intent result = new Intent();
        if (key == 1) {
            File file = new File(a.getCacheDir(), "album.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            result.setData(Uri.fromFile(file));
        } else {
            result.putExtra("data", picture);
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, result);
        heard("\"MESSAGE_TYPE\":\"IMAGE\"", "/files/chat_");
    }

    @Test
    public void photoFromCameraOrAlbumIsCompressedUploadedAndSent() throws Exception {
        login();
        CustomerActivity a = openChat("");
        sendPhoto(a, 0);
        // Clearing what the store heard makes the second check pass only on the album photo's own
        // frame.
        store.heard.clear();
        sendPhoto(a, 1);
    }

    @Test
    public void orderPickedFromThePopupIsSent() throws Exception {
        // Two orders for goods 2 and 3. The popup's child at index 1 must show ￥25.00, and picking
        // it must send order data 2, close the popup and show the goods' name in the chat.
        ordered("2");
        ordered("3");
        login();
        CustomerActivity a = openChat("");
        extension(a, 2);
        RecyclerView orders = popup().getContentView().findViewById(R.id.order_recycler);
        await(() -> orders.getChildCount() > 1);
        assertEquals("￥25.00", ((TextView) orders.getChildAt(1).findViewById(R.id.goods_price)).getText().toString());
        click(orders.getChildAt(1));
        heard("\"MESSAGE_TYPE\":\"ORDER\"", "\"MESSAGE_DATA\":\"2\"");
        assertFalse(popup().isShowing());
        await(() -> shows(a, "医用口罩50只"));
    }

    @Test
    public void currentGoodsCardIsSent() throws Exception {
        login();
        // Opening with goods id 6 puts a goods card as row 0 before any message. Its go button
        // opens goods 6 and its send button sends a GOODS frame for 6.
        CustomerActivity a = openChat("6");
        View card = row(a, 1, 0);
        await(() -> ((TextView) card.findViewById(R.id.default_shop_name)).getText().toString().equals("保温杯"));
        click(card.findViewById(R.id.shop_default_go));
        assertEquals("6", shadowOf(a).getNextStartedActivity().getStringExtra("goods_id"));
        click(card.findViewById(R.id.send_default_shop));
        heard("\"MESSAGE_TYPE\":\"GOODS\"", "\"MESSAGE_DATA\":\"6\"");
    }

    @Test
    public void goodsMessageOpensGoodsDetails() throws Exception {
        // Goods 3 loads a price of 79.00. Goods 404 serves as the goods no longer sold in the
        // recycling check below.
        store.say(MEMBER, "GOODS", "3");
        store.say(MEMBER, "GOODS", "404");
        login();
        CustomerActivity a = openChat("");
        View card = row(a, 2, 0);
        await(() -> ((TextView) card.findViewById(R.id.default_shop_money)).getText().toString().equals("79.00"));
        click(card.findViewById(R.id.shop_default_go));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("goods_id"));
        // A row recycled for the goods no longer sold before goods 3 answered keeps none of goods 3.
        RecyclerView list = a.findViewById(R.id.customer_service_recycler);
        CustomerServiceAdapter adapter = (CustomerServiceAdapter) list.getAdapter();
        // Two holders of row 0's view type. recycled is bound to row 0 and at once rebound to row
        // 1, so goods 3's late answer must reach only later and leave recycled's price empty.
        CustomerServiceAdapter.ViewHodler recycled = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        CustomerServiceAdapter.ViewHodler later = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(recycled, 0);
        adapter.onBindViewHolder(recycled, 1);
        adapter.onBindViewHolder(later, 0);
        await(() -> ((TextView) later.getView(R.id.default_shop_money)).getText().toString().equals("79.00"));
        assertEquals("", ((TextView) recycled.getView(R.id.default_shop_money)).getText().toString());
    }

    @Test
    public void storeMessagesOfAnyFormShow() throws Exception {
        // The stray "]" before the emoji code must come back unchanged; toString ignores any
        // ImageSpan.
        store.say(MEMBER, "TEXT", "好的]明天发货[微笑]");
        store.say(MEMBER, "VIDEO", "video.mp4");
        login();
        CustomerActivity a = openChat("");
        assertEquals("好的]明天发货[微笑]", message(row(a, 2, 0)));
        // The store's VIDEO message must still get a row, with its resend button hidden.
        assertEquals(View.GONE, row(a, 2, 1).findViewById(R.id.chongxinfasong).getVisibility());
    }

    @Test
    public void imageMessageOpensPreview() throws Exception {
        // The image URL sits on the shop server. Tapping the image passes it first in the urls
        // list, and ImagePreviewActivity then shows 1/1.
        String url = "http://127.0.0.1:" + shop.port() + "/files/picture.png";
        store.say(MEMBER, "IMAGE", url);
        login();
        CustomerActivity a = openChat("");
        click(row(a, 1, 0).findViewById(R.id.img_message));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(url, next.getStringArrayListExtra("urls").get(0));
        assertEquals("1/1", text(start(ImagePreviewActivity.class, next), R.id.tv_indicator));
    }

    @Test
    public void voiceMessagePlays() throws Exception {
        String url = "http://127.0.0.1:" + shop.port() + "/files/voice.wav";
        // Registering media info with a 1000 ms length lets Robolectric's player prepare the URL,
        // and the row shows 1''. The create listener keeps the player the row makes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        store.say(MEMBER, "VOICE", url);
        login();
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        CustomerActivity a = openChat("");
        View row = row(a, 1, 0);
        assertEquals("1''", ((TextView) row.findViewById(R.id.iea_tv_voicetime1)).getText().toString());
        // A store message puts the head image left of the voice line.
        assertTrue(row.findViewById(R.id.iea_headImg).getLeft() < row.findViewById(R.id.iea_iv_voiceLine).getLeft());
        click(row.findViewById(R.id.iea_iv_voiceLine));
        assertTrue(((AnimationDrawable) row.findViewById(R.id.iea_ll_singer).getBackground()).isRunning());
        assertTrue(player[0].isPlaying());
        // A second tap on the same row stops both the playback and the animation.
        click(row.findViewById(R.id.iea_iv_voiceLine));
        assertFalse(((AnimationDrawable) row.findViewById(R.id.iea_ll_singer).getBackground()).isRunning());
        assertFalse(player[0].isPlaying());
    }

    @Test
    public void unsentMessageIsResent() throws Exception {
        // Opened before login, the send cannot go out and the resend button shows. After login, a
        // tap must deliver it and hide the button.
        CustomerActivity a = openChat("");
        send(a, "有人吗");
        View resend = row(a, 1, 0).findViewById(R.id.chongxinfasong);
        assertEquals(View.VISIBLE, resend.getVisibility());
        login();
        click(resend);
        heard("有人吗");
        await(() -> resend.getVisibility() == View.GONE);
    }

    @Test
    public void settingsLeadToTheStore() throws Exception {
        // For shop id 99 the settings, order and goods keys open nothing. The only started
        // activity is the chat's permission request, and no popup is recorded.
        CustomerActivity unknown = start(CustomerActivity.class, new Intent().putExtra("shop_id", "99"));
        click(unknown, R.id.customer_service_shopsz);
        extension(unknown, 2);
        extension(unknown, 3);
        shadowOf(unknown).getNextStartedActivity(); // the chat's permission request
        assertEquals(null, shadowOf(unknown).getNextStartedActivity());
        assertEquals(null, popup());
        CustomerActivity a = openChat("");
        click(a, R.id.customer_service_shopsz);
        // With store 1 loaded, settings get its name. Child 2 of the settings layout then opens
        // NewShopActivity with integral_order_id 1.
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals("企鱼猫自营旗舰店", settings.getStringExtra("shop_name"));
        CustomeShopSettingActivity s = start(CustomeShopSettingActivity.class, settings);
        click(((ViewGroup) ((ViewGroup) s.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2));
        Intent shop = shadowOf(s).getNextStartedActivity();
        assertEquals(NewShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("integral_order_id"));
    }

    @Test
    public void platformChatEntersTheStore() throws Exception {
        // Shop type 1 makes the chat with store 1 the platform chat, titled 平台客服. Its goshop
        // button opens the store with integral_order_id 1.
        WebSocketSetting.getIntance().setShopType("1");
        CustomerActivity a = start(CustomerActivity.class, new Intent().putExtra("shop_id", "1"));
        await(() -> text(a, R.id.customer_service_title).equals("平台客服"));
        click(a, R.id.customer_service_goshop);
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("integral_order_id"));
    }

    @Test
    public void leavingTheChatClearsItsUnreadCount() throws Exception {
        login();
        // The live message sets store 1's unread count, kept in shared preferences under key "1".
        // Leaving the chat must reset it, and the messageNum total, to "0".
        store.say(MEMBER, "TEXT", "新品上架");
        await(() -> "1".equals(SharedPreferencesUtil.getData(RuntimeEnvironment.getApplication(), "1", "0")));
        openChat("");
        leaveChat();
        assertEquals("0", SharedPreferencesUtil.getData(RuntimeEnvironment.getApplication(), "1", "0"));
        assertEquals("0", SharedPreferencesUtil.getData(RuntimeEnvironment.getApplication(), "messageNum", "0"));
    }
}

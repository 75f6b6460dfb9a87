/*
 * Runs a customer-service chat screen on top of a web socket base activity. It loads the store's
 * details and the chat history page by page over HTTP, sends text, emoji, image, voice, goods and
 * order messages, and shows sent and received messages in one RecyclerView adapter. Most outgoing
 * messages are built by MessageManager, recorded in its messageMap by MESSAGE_ID, passed to
 * sendText and added to the adapter, and then the list scrolls to its end. History is paged
 * backwards: initViewListen asks for the first page with what 1, and each request's onEnd installs
 * a scroll listener that asks for an older page (what 2) when the list reaches its top, gated by
 * the loading flag. Images and voice clips are uploaded first, and the upload callback then sends
 * a message with the returned URL.
 */
package com.lc.kefu.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lc.kefu.CustomListen;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.conn.GetChatLogAsyPost;
import com.lc.kefu.conn.GetStoreInfoAsyPost;
import com.lc.kefu.conn.UploadFileAsyPost;
import com.lc.kefu.connmodle.ChatLogListModle;
import com.lc.kefu.connmodle.StoreInfoModle;
import com.lc.kefu.connmodle.UploadFileModle;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.messagelisten.AffairBackListen;
import com.lc.kefu.messagelisten.MessageBackListen;
import com.lc.kefu.messagelisten.WarningBackListen;
import com.lc.kefu.modle.EmojListModle;
import com.lc.kefu.modle.EmojModle;
import com.lc.kefu.modle.ExtendListModle;
import com.lc.kefu.modle.ExtendModle;
import com.lc.kefu.pager.Carousel;
import com.lc.kefu.respon.ErrorResponse;
import com.lc.kefu.respon.Response;
import com.lc.kefu.uibase.AbsWebSocketActivity;
import com.lc.kefu.utils.ActivityListUtils;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.kefu.view.EmojPager;
import com.lc.kefu.view.ExtancPager;
import com.lc.kefu.view.MessageAddListen;
import com.lc.kefu.view.MessageRefreshListen;
import com.lc.kefu.voice.AudioRecordButton;
import com.lc.kefu.voice.MediaManager;
import com.lc.kefu.voice.PermissionHelper;
import com.zcx.helper.http.AsyCallBack;
import com.zld.gate_tablet_face.websocketlib.R;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registers itself with three listener singletons in onCreate. The MessageAddListen and
 * MessageRefreshListen callbacks both post their work to the UI thread with runOnUiThread before
 * touching the adapter.
 */
public class CustomerServiceActivity extends AbsWebSocketActivity implements MessageAddListen, MessageRefreshListen {
    private TextView customer_service_title, customer_service_goshop;
    private RecyclerView customer_service_recycler;
    private LinearLayout customer_service_back, customer_service_send, customer_service_yuyin,
            customer_service_meslayout, customer_service_extend, turn_page_view, customer_service_shopsz;
    private AudioRecordButton customer_service_yuyinbtn;
    private EditText customer_service_message;
    private ImageView customer_service_brow;
    /**
     * False while the text input row shows and true while the voice record button shows. Each
     * click on customer_service_yuyin flips it after swapping the two rows.
     */
    private boolean message_type = false;
    /**
     * Set by showFaceLayout, and cleared only by hideFaceLayout when it actually hides
     * turn_page_view. The emoji and extension buttons read it to choose between opening, swapping
     * and closing the panel.
     */
    private boolean panelOpen = false;
    private EmojPager emoj_pager;
    private ExtancPager extanc_pager;
    private CustomerServiceAdapter customerServiceAdapter;
    private LinearLayoutManager linearLayoutManager;
    private OrderPopWindow orderPopWindow;
    private InputMethodManager inputMethodManager;
    private GoodsPopWindow goodsPopWindow;
    private PermissionHelper mHelper;
    /**
     * Length of the last voice recording, stored by the record-finish listener before the upload
     * starts. The upload success callback sends it as whole seconds, so 3.7 becomes "3".
     */
    private float secondNum = 0.0f;
    private String title;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private ArrayList<String> iamges = new ArrayList<>();
    /**
     * Lets only one older-history request be in flight. The scroll listener clears it when it
     * starts a request, so repeated scroll events at the top do not start more.
     */
    private boolean loading = true;
    /**
     * Null until the store info request succeeds. goSettingActivity and the order and goods popups
     * do nothing while it is null.
     */
    private StoreInfoModle.StoreInfoData shop_data;
    /**
     * Reused for every history page and cleared at the start of each success, so it holds only the
     * page just received.
     */
    private ArrayList<String> messageList = new ArrayList<>();
    /**
     * Fetches one page of chat history per execute. Its store_id, first_message_time and last_id
     * fields are the request inputs, set from the intent, from this callback and from the send and
     * receive handlers.
     */
    private GetChatLogAsyPost getChatLogAsyPost = new GetChatLogAsyPost(new AsyCallBack<ChatLogListModle>() {
        @Override
        public void onSuccess(String toast, int what, ChatLogListModle chatLogListModle) throws Exception {
            // Without the clear, an older page would be handed to the adapter together with the
            // previous page's messages again.
            messageList.clear();
            for (int i = 0; i < chatLogListModle.data.size(); i++) {
                // Each history record is rebuilt into a JSON string with TYPE "MESSAGE" and a DATA
                // object holding its id, type and payload, the form given to the adapter here.
                JSONObject messageJson = new JSONObject();
                messageJson.put("TYPE", "MESSAGE");
                JSONObject data = new JSONObject();
                data.put("MESSAGE_ID", chatLogListModle.data.get(i).message.MESSAGE_ID);
                data.put("MESSAGE_TYPE", chatLogListModle.data.get(i).message.MESSAGE_TYPE);
                data.put("MESSAGE_DATA", chatLogListModle.data.get(i).message.MESSAGE_DATA);
                // Only voice records carry VOICE_TIME. Other types leave the key out.
                if (chatLogListModle.data.get(i).message.MESSAGE_TYPE.equals("VOICE")) {
                    data.put("VOICE_TIME", chatLogListModle.data.get(i).message.VOICE_TIME);
                }
                // The record's side is kept in the key that is set. A record of type USER gets
                // TARGET_TYPE "USER", and any other type value is stored under FROM_TYPE.
                if (chatLogListModle.data.get(i).type.equals("USER")) {
                    data.put("TARGET_TYPE", chatLogListModle.data.get(i).type);
                } else {
                    data.put("FROM_TYPE", chatLogListModle.data.get(i).type);
                }
                messageJson.put("DATA", data);
                messageList.add(messageJson.toString());
            }

            customerServiceAdapter.addMoreMessage(messageList);
            // what 1 is the first load from initViewListen, so the list jumps to its last item.
            // Any other value is an older page, and the position is twice the page size: a page of
            // 10 scrolls to position 20.
            if (what == 1) {
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            } else {
                customer_service_recycler.scrollToPosition(messageList.size() * 2);
            }
            // The next older page is keyed by the MESSAGE_ID of record 0 of this page. Both
            // request fields get the same value. An empty page keeps them.
            if (!chatLogListModle.data.isEmpty()) {
                getChatLogAsyPost.first_message_time = chatLogListModle.data.get(0).message.MESSAGE_ID;
                getChatLogAsyPost.last_id = chatLogListModle.data.get(0).message.MESSAGE_ID;
            }
            // Reopens the gate closed in the scroll listener when a page arrives.
            loading = true;
        }

        @Override
        public void onFail(String error, int what) throws Exception {
            super.onFail(error, what);
            // A failed page reopens the gate too, so the next arrival at the top asks again.
            loading = true;
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // The listener is installed only after a request ends, so paging cannot start before
            // the first page has come back. Each later request installs a replacement with the
            // same logic.
            customer_service_recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // canScrollVertically(-1) is false only when the list cannot move further up,
                    // that is, at its top.
                    if (!recyclerView.canScrollVertically(-1)) {//判断顶部
                        if (loading) {
                            loading = false;
                            // what 2 makes the success callback take the older-page scroll branch.
                            getChatLogAsyPost.execute(false, 2);
                        }

                    }

                }
            });
        }
    });

    /**
     * Shared by image and voice uploads. The caller sets file before execute. what 1 (from
     * resultPhotoPath) builds an image message and any other value builds a voice message.
     */
    private UploadFileAsyPost uploadFileAsyPost = new UploadFileAsyPost(new AsyCallBack<UploadFileModle>() {
        @Override
        public void onSuccess(String toast, int what, UploadFileModle uploadFileModle) throws Exception {
            if (what == 1) {
                // The uploaded file's ossUrl becomes the message payload. The message is recorded
                // in messageMap under its MESSAGE_ID, sent, added to the adapter, and then the
                // list scrolls to the end.
                JSONObject picmessage = MessageManager.getIntance().sendImageMessage(uploadFileModle.ossUrl);
                MessageManager.getIntance().messageMap.put(picmessage.optJSONObject("DATA").optString("MESSAGE_ID"), picmessage.toString());
                sendText(picmessage.toString());
                customerServiceAdapter.addSendMessage(picmessage.toString());
                linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            } else {
                // The duration goes out as a string of whole seconds taken from secondNum.
                JSONObject voicemessage = MessageManager.getIntance().sendVoiceMessage(uploadFileModle.ossUrl, String.valueOf((int) secondNum));
                MessageManager.getIntance().messageMap.put(voicemessage.optJSONObject("DATA").optString("MESSAGE_ID"), voicemessage.toString());
                sendText(voicemessage.toString());
                customerServiceAdapter.addSendMessage(voicemessage.toString());
                linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            }
        }

        @Override
        public void onFail(String error, int what) throws Exception {
            super.onFail(error, what);
        }
    });
    /**
     * Loads the store shown in this chat. Its data supplies the adapter's header image, the title
     * and shop_data for the settings screen and the popups.
     */
    private GetStoreInfoAsyPost getStoreInfoAsyPost = new GetStoreInfoAsyPost(new AsyCallBack<StoreInfoModle>() {
        @Override
        public void onSuccess(String toast, int what, StoreInfoModle storeInfoModle) throws Exception {
            shop_data = storeInfoModle.data;
            customerServiceAdapter.setCustomHeader(storeInfoModle.data.logo);
            // Shop type "1" always shows the fixed title. Any other type shows the store name from
            // the response.
            setTitleTex(WebSocketSetting.getIntance().getShopType().equals("1") ? "平台客服" : storeInfoModle.data.store_name);
        }

        @Override
        public void onFail(String error, int what) throws Exception {
            super.onFail(error, what);
        }
    });

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and initViews must run before
        // initViewListen, because the listeners use the view fields and the adapter it creates.
        setContentView(R.layout.activity_customer_service_ui);
        WarningBackListen.getIntance().makeobser(this);
        MessageBackListen.getIntance().makeobser(this);
        AffairBackListen.getIntance().makeobser(this);
        initViews();
        initViewListen();
        // The activity name stays in the shared list until onDestroy removes it.
        ActivityListUtils.getActivityList().add("CustomerServiceActivity");
    }

    @Override
    protected void onDestroy() {
        ActivityListUtils.getActivityList().remove("CustomerServiceActivity");
        // Subtracts this shop's unread count from the total unread count, then resets the shop's
        // count. For example, total "7" and shop "3" save total "4" and shop "0". Both are stored
        // as strings and parsed here.
        SharedPreferencesUtil.saveData(this, "messageNum", String.valueOf(Integer.parseInt(String.valueOf(SharedPreferencesUtil.getData(this, "messageNum", "0"))) - Integer.parseInt(String.valueOf(SharedPreferencesUtil.getData(this, getIntentData().getStringExtra("shop_id"), "0")))));
        SharedPreferencesUtil.saveData(this, getIntentData().getStringExtra("shop_id"), "0");
        if (customerServiceAdapter != null) {
            customerServiceAdapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onServiceBindSuccess() {
        // Runs once the base class reports its service is bound, sending the chat-before message
        // that MessageManager builds.
        sendText(MessageManager.getIntance().sendChatBeforeMessage().toString());
    }

    /**
     * Scales to exactly newWidth×newHeight without keeping the aspect ratio. For example, 120×80 to 60×60 uses
     * scales 0.5 and 0.75.
     */
    private Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The float casts keep the ratio from becoming integer division. For example, 60 / 120
        // would give 0 instead of 0.5.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // The whole source bitmap is redrawn through the scale matrix, and filtering is turned on
        // for smoother scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, width,
                height, matrix, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initViewListen() {
        // Pagers, list touch handling and the recording permission are set up first. After the
        // click listeners come the intent-driven steps: a goods card, the store and history
        // requests, and finally the login message.
        initEmojPager();
        initExtancPager();
        initRecyclerView();
        initListener();
        customer_service_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        customer_service_yuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to voice hides the text row, the bottom panel and the keyboard.
                // Switching back shows the keyboard but leaves the panel closed.
                if (!message_type) {
                    ImageView img = (ImageView) customer_service_yuyin.getChildAt(0);
                    img.setImageResource(R.mipmap.kf_wzz);
                    customer_service_yuyinbtn.setVisibility(View.VISIBLE);
                    customer_service_meslayout.setVisibility(View.GONE);
                    hideFaceLayout();
                    hideInput();
                } else {
                    ImageView img = (ImageView) customer_service_yuyin.getChildAt(0);
                    img.setImageResource(R.mipmap.kf_yy);
                    customer_service_yuyinbtn.setVisibility(View.GONE);
                    customer_service_meslayout.setVisibility(View.VISIBLE);
                    showInput();
                }
                message_type = !message_type;
            }
        });
        customer_service_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send and extend buttons take turns: send shows only while the trimmed text
                // is non-empty. The visibility checks skip redundant updates on every keystroke.
                if (!customer_service_message.getText().toString().trim().equals("")) {
                    if (customer_service_send.getVisibility() != View.VISIBLE) {
                        customer_service_send.setVisibility(View.VISIBLE);
                        customer_service_extend.setVisibility(View.GONE);
                    }
                } else {
                    if (customer_service_send.getVisibility() != View.GONE) {
                        customer_service_send.setVisibility(View.GONE);
                        customer_service_extend.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        customer_service_message.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the input closes the bottom panel. Returning false lets the EditText
                // still take focus and place the cursor.
                hideFaceLayout();
                return false;
            }
        });
        customer_service_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the trimmed text. Blank text cannot reach this line, because the send
                // button is hidden while the trimmed text is empty.
                JSONObject json = MessageManager.getIntance().sendTextMessage(customer_service_message.getText().toString().trim());
                MessageManager.getIntance().messageMap.put(json.optJSONObject("DATA").optString("MESSAGE_ID"), json.toString());
                sendText(json.toString());
                customerServiceAdapter.addSendMessage(json.toString());
                linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                customer_service_message.setText("");
                // While first_message_time still equals "0", the id of this sent message becomes
                // the paging cursor.
                if (getChatLogAsyPost.first_message_time.equals("0")) {
                    getChatLogAsyPost.first_message_time = json.optJSONObject("DATA").optString("MESSAGE_ID");
                }
            }
        });
        customer_service_extend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // panelOpen is true while the bottom panel is open. A click while the other page
                // shows swaps pages. A click on the page already shown closes the panel.
                if (panelOpen) {
                    if (emoj_pager.getVisibility() == View.VISIBLE) {
                        emoj_pager.setVisibility(View.GONE);
                        extanc_pager.setVisibility(View.VISIBLE);
                    } else {
                        hideFaceLayout();
                    }

                } else {
                    // From a closed panel, the extension page is the one shown.
                    emoj_pager.setVisibility(View.GONE);
                    extanc_pager.setVisibility(View.VISIBLE);
                    showFaceLayout();
                }
                // Scrolling after every panel change keeps the last message in view while the
                // panel takes space.
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            }
        });
        customer_service_brow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the extension button. From a closed panel it opens with the emoji page,
                // it swaps when the extension page shows, and it closes when the emoji page
                // already shows.
                if (panelOpen) {
                    if (extanc_pager.getVisibility() == View.VISIBLE) {
                        extanc_pager.setVisibility(View.GONE);
                        emoj_pager.setVisibility(View.VISIBLE);
                    } else {
                        hideFaceLayout();
                    }

                } else {
                    emoj_pager.setVisibility(View.VISIBLE);
                    extanc_pager.setVisibility(View.GONE);
                    showFaceLayout();
                }
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            }
        });
        customer_service_shopsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSettingActivity(ShopSettingActivity.class);
            }
        });
        // The go-shop entry is shown only for shop type "1".
        customer_service_goshop.setVisibility(WebSocketSetting.getIntance().getShopType().equals("1") ? View.VISIBLE : View.GONE);
        customer_service_goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goShop();
            }
        });

        // A non-empty goods_id adds a goods card to the list locally without sending it. The
        // adapter's "send current goods" action later reads goods_id from the intent again.
        if (getIntentData() != null && getIntentData().getStringExtra("goods_id") != null && !getIntentData().getStringExtra("goods_id").equals("")) {
            JSONObject json = MessageManager.getIntance().sendNowGoodsMessage(getIntentData().getStringExtra("goods_id"));
            customerServiceAdapter.addSendMessage(json.toString());
        }
        // Only a non-empty shop_id sets the socket target and starts the store info and first
        // history requests. Without it, shop_data stays null and no history loads.
        if (getIntentData() != null && getIntentData().getStringExtra("shop_id") != null && !getIntentData().getStringExtra("shop_id").equals("")) {
            WebSocketSetting.getIntance().setTarget_id(getIntentData().getStringExtra("shop_id"));
            getStoreInfoAsyPost.store_id = getIntentData().getStringExtra("shop_id");
            getStoreInfoAsyPost.execute(true);
            getChatLogAsyPost.store_id = getIntentData().getStringExtra("shop_id");
            getChatLogAsyPost.execute(1);
        }
        // Runs on every call, whether or not a shop_id was given.
        sendText(MessageManager.getIntance().sendLoginMessage());
    }

    /**
     * Reads shop_data, which is filled only by the store info response. Until then it does nothing.
     */
    public void goSettingActivity(Class cls) {
        if (shop_data == null) {
            return;
        }
        startActivity(new Intent(this, cls)
                .putExtra("shop_name", shop_data.store_name)
                .putExtra("shop_pic", shop_data.logo)
                .putExtra("shop_id", shop_data.store_id)
        );
    }

    private void initRecyclerView() {
        // Touching the list hides both the keyboard and the panel. Returning false lets the
        // RecyclerView still scroll.
        customer_service_recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInput();
                hideFaceLayout();
                return false;
            }
        });
    }

    private void initViews() {
        turn_page_view = (LinearLayout) findViewById(R.id.turn_page_view);
        customer_service_title = (TextView) findViewById(R.id.customer_service_title);
        customer_service_back = (LinearLayout) findViewById(R.id.customer_service_back);
        customer_service_message = (EditText) findViewById(R.id.customer_service_message);
        customer_service_yuyin = (LinearLayout) findViewById(R.id.customer_service_yuyin);
        customer_service_yuyinbtn = (AudioRecordButton) findViewById(R.id.customer_service_yuyinbtn);
        customer_service_meslayout = (LinearLayout) findViewById(R.id.customer_service_meslayout);
        customer_service_brow = (ImageView) findViewById(R.id.customer_service_brow);
        customer_service_extend = (LinearLayout) findViewById(R.id.customer_service_extend);
        customer_service_recycler = (RecyclerView) findViewById(R.id.customer_service_recycler);
        customer_service_send = (LinearLayout) findViewById(R.id.customer_service_send);
        emoj_pager = (EmojPager) findViewById(R.id.emoj_pager);
        extanc_pager = (ExtancPager) findViewById(R.id.extanc_pager);
        customer_service_goshop = (TextView) findViewById(R.id.customer_service_goshop);
        customer_service_shopsz = (LinearLayout) findViewById(R.id.customer_service_shopsz);
        // The layout manager and the adapter are kept in fields for the many later scroll calls
        // and message adds. The adapter reports its actions through a new CustomerServiceListen.
        customer_service_recycler.setLayoutManager(linearLayoutManager = new LinearLayoutManager(this));
        customer_service_recycler.setAdapter(customerServiceAdapter = new CustomerServiceAdapter(this, new CustomerServiceListen()));
    }

    public void setTitleTex(String tex) {
        customer_service_title.setText(tex);
    }

    public void goShop() {
        Log.e("click", "进店");
    }

    public void clickExtend(String tex) {
        Log.e("click", "扩展");
    }

    public Intent getIntentData() {
        return getIntent();
    }

    public void sendOtherMessage(String data) {//发送自定义消息
        sendText(MessageManager.getIntance().sendOrderMessage(data).toString());
    }

    public void goGoodsDetails(String goodsId) {

    }

    /**
     * Returns early without saving when there are no layout params or the height is unchanged.
     * Otherwise the height is saved under "kh" and then applied, so going from 0 to 800 stores
     * 800.
     */
    public void updateExtendPanelHeight(int height) {
        ViewGroup.LayoutParams params = turn_page_view.getLayoutParams();
        if (null == params) {
            return;
        }
        if (params.height == height) {
            return;
        }

        SharedPreferencesUtil.saveData(this, "kh", height);
        params.height = height;
        turn_page_view.setLayoutParams(params);
    }

    public boolean isExtendPanelShowing() {
        return turn_page_view.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
    }

    @Override
    public void refreshData() {
        // Refreshes the whole list on the UI thread, since the adapter must only be changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                customerServiceAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void addMessage(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Received messages go through the same addSendMessage path as sent ones, and the
                // list then jumps to the end.
                customerServiceAdapter.addSendMessage(message);
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                // As with a sent message, the first one received becomes the paging cursor when no
                // history set it, so the next older page does not bring it again.
                if (getChatLogAsyPost.first_message_time.equals("0")) {
                    try {
                        getChatLogAsyPost.first_message_time = new JSONObject(message).optJSONObject("DATA").optString("MESSAGE_ID");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Runs the actions that the adapter and the popups report, chosen by action string. An action
     * string that matches no case does nothing.
     */
    private class CustomerServiceListen implements CustomListen {
        @Override
        public void transactProcess(int position, String action, Object obj) {
            switch (action) {
                case "发送当前商品":
                    // Sends a goods message for the goods_id from the intent, adds it to the list
                    // and scrolls to the end.
                    JSONObject goodsMessageJson = MessageManager.getIntance().sendGoodsMessage(getIntentData().getStringExtra("goods_id"));
                    sendText(goodsMessageJson.toString());
                    customerServiceAdapter.addSendMessage(goodsMessageJson.toString());
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    break;
                case "重发消息":
                    // A resend passes the message string as it is and adds nothing to the adapter,
                    // since the message is already listed.
                    sendText(String.valueOf(obj));
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    break;
                case "商品详情":
                    goGoodsDetails(String.valueOf(obj));
                    break;
                case "发送商品":
                    // Goods picked in the goods popup are sent and listed, and then the popup is
                    // closed.
                    JSONObject json = MessageManager.getIntance().sendGoodsMessage(String.valueOf(obj));
                    sendText(json.toString());
                    customerServiceAdapter.addSendMessage(json.toString());
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    goodsPopWindow.dismiss();
                    break;
                case "发送订单":
                    // Same as the goods case, for an order. The null check lets the action run
                    // even when no order popup was ever created.
                    JSONObject ordJson = MessageManager.getIntance().sendOrderMessage(String.valueOf(obj));
                    sendText(ordJson.toString());
                    customerServiceAdapter.addSendMessage(ordJson.toString());
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    if (orderPopWindow != null) {
                        orderPopWindow.dismiss();
                    }
                    break;
            }
        }
    }

    @Override
    public void onSendMessageError(ErrorResponse errorResponse) {
    }

    @Override
    public void onMessageResponse(Response response) {
    }

    private void initListener() {
        // Recording stays disabled until the permission helper reports a grant.
        customer_service_yuyinbtn.setHasRecordPromission(false);
        // 判断是否有录音权限
        mHelper = new PermissionHelper(this);
        // Asks for audio recording and storage write together. The result arrives in
        // onRequestPermissionsResult, which hands it back to this helper so it can call the grant
        // or deny callback.
        mHelper.requestPermissions("请授予[录音]，[读写]权限，否则无法录音",
                new PermissionHelper.PermissionListener() {
                    @Override
                    public void doAfterGrand(String... permission) {
                        customer_service_yuyinbtn.setHasRecordPromission(true);
                        // The finish listener is installed only on grant. It stores the duration,
                        // then uploads the recorded file with what 2, so the upload success builds
                        // a voice message.
                        customer_service_yuyinbtn.setAudioFinishRecorderListener((seconds, filePath) -> {
                            secondNum = seconds;
                            uploadFileAsyPost.file = new File(filePath);
                            uploadFileAsyPost.execute(true, 2);
                            customerServiceAdapter.notifyDataSetChanged();

                        });
                    }

                    @Override
                    public void doAfterDenied(String... permission) {
                        customer_service_yuyinbtn.setHasRecordPromission(false);
                        Toast.makeText(CustomerServiceActivity.this, "请授权,否则无法录音", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        mHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        // Releases MediaManager before the base pause handling runs.
        MediaManager.release();
        super.onPause();
    }

    public void initEmojPager() {
        // Each emoji item carries a text key and a drawable resource id. Clicks edit the input at
        // the cursor.
        emoj_pager.setItemList(EmojListModle.getEmojListModle().getEmojList());
        emoj_pager.setOnCarouselItemListener(new Carousel.OnCarouselItemListener<EmojModle>() {
            @Override
            public void onCarouselItemClick(EmojModle modle) throws Exception {

                int index = customer_service_message.getSelectionStart();//获取光标所在位置
                Editable edit = customer_service_message.getText();//获取EditText的文字
                SpannableString spannableString;
                Bitmap bitmap;
                // An empty key is ignored, and the "删除" key deletes backwards instead of
                // inserting.
                if (modle.key.equals("")) {
                    return;
                } else if (modle.key.equals("删除")) {
                    // Nothing before the cursor: nothing is deleted.
                    if (index == 0) {
                        return;
                    }
                    // If the character before the cursor is ']' and a '[' comes before it,
                    // everything back to the last '[' is deleted, so an emoji token goes in one
                    // step. For example, "hi[ab]" with the cursor at 6 becomes "hi". Otherwise one
                    // character is deleted.
                    int start = edit.toString().substring(0, index).lastIndexOf("[");
                    int end = edit.toString().substring(0, index).lastIndexOf("]");
                    if (end == index - 1 && start != -1) {
                        edit.delete(start, index);
                    } else {
                        edit.delete(index - 1, index);
                    }

                } else {
                    // The key text is inserted with an ImageSpan over its full length, so the
                    // field holds the key text but draws the 60×60 image. The cursor then moves
                    // past it: key "[ab]" inserted at 2 leaves it at 6.
                    spannableString = new SpannableString(modle.key);
                    bitmap = BitmapFactory.decodeResource(getResources(), modle.value);
                    bitmap = resizeImage(bitmap, 60, 60);
                    ImageSpan span = new ImageSpan(CustomerServiceActivity.this, bitmap);
                    spannableString.setSpan(span, 0, modle.key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    edit.insert(index, spannableString);
                    customer_service_message.setSelection(index + modle.key.length());
                }
            }
        });
    }

    public void initExtancPager() {
        // clickExtend runs after every item, including names that match no case.
        extanc_pager.setItemList(ExtendListModle.getExtendModleList());
        extanc_pager.setOnCarouselItemListener(new Carousel.OnCarouselItemListener<ExtendModle>() {
            @Override
            public void onCarouselItemClick(ExtendModle item) throws Exception {
                switch (item.name) {
                    case "相机":
                        // Camera and album get a new throwaway ImageView. The chosen photo comes
                        // back through resultPhotoPath.
                        startCamera(new ImageView(CustomerServiceActivity.this));
                        break;
                    case "订单"://订单发送
                        // The popups need the store, which the store info response gives.
                        if (shop_data == null) {
                            break;
                        }
                        // Each popup is created once with the store id, and shows right away.
                        // Later clicks toggle it between shown and dismissed.
                        if (orderPopWindow == null) {
                            orderPopWindow = new OrderPopWindow(CustomerServiceActivity.this, shop_data.store_id, new CustomerServiceListen());
                            orderPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                        } else {
                            if (orderPopWindow.isShowing()) {
                                orderPopWindow.dismiss();
                            } else {
                                orderPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                            }
                        }
                        break;
                    case "相册":
                        startAlbum(new ImageView(CustomerServiceActivity.this));
                        break;
                    case "商品":
                        if (shop_data == null) {
                            break;
                        }
                        if (goodsPopWindow == null) {
                            goodsPopWindow = new GoodsPopWindow(CustomerServiceActivity.this, shop_data.store_id, new CustomerServiceListen());
                            goodsPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                        } else {
                            if (goodsPopWindow.isShowing()) {
                                goodsPopWindow.dismiss();
                            } else {
                                goodsPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                            }
                        }
                        Log.e("show", "pop");

                        break;
                }
                clickExtend(item.name);
            }
        });
    }

    @Override
    protected void resultPhotoPath(ImageView image, String path) {
        File file = null;
        try {
            file = new File(path);
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadFileAsyPost.file = file;
                            uploadFileAsyPost.execute(true, 1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(CustomerServiceActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFaceLayout() {
        panelOpen = true;
        // If the panel is already visible, it is hidden and the keyboard comes back with resize
        // mode. Otherwise ADJUST_NOTHING is set before the panel shows and the keyboard hides, so
        // the window is not resized for the keyboard while the panel takes its place.
        if (turn_page_view.getVisibility() == View.VISIBLE) {
            turn_page_view.setVisibility(View.GONE);
            updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            showInput();
        } else {
            updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            turn_page_view.setVisibility(View.VISIBLE);
            hideInput();
        }
    }

    public void hideFaceLayout() {
        // Does nothing when the panel is already gone, so panelOpen is cleared only here, and
        // resize mode is restored for the keyboard.
        if (turn_page_view.getVisibility() == View.VISIBLE) {
            // UI变化
            panelOpen = false;
            turn_page_view.setVisibility(View.GONE);
            updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public static void updateSoftInputMethod(Activity activity, int softInputMode) {
        // Skipped while the activity is finishing. The window attributes are written only when the
        // mode actually changes.
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            if (params.softInputMode != softInputMode) {
                params.softInputMode = softInputMode;
                activity.getWindow().setAttributes(params);
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token, so it hides whichever keyboard is attached to this
        // window.
        imm.hideSoftInputFromWindow(customer_service_message.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    protected void showInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even though the field was not just tapped.
        imm.showSoftInput(customer_service_message, InputMethodManager.SHOW_FORCED);
    }
}

/*
 * Shows a chat history, held as a list of JSON strings, in a RecyclerView. For each entry the DATA
 * object is parsed: getItemViewType turns MESSAGE_TYPE and whether FROM_TYPE is empty into a
 * numeric type, and onCreateViewHolder turns that type into a layout. onBindViewHolder then fills
 * in the time header, avatar, text with emoji images, picture, goods card fetched through
 * GetGoodsInfo, or voice bar played by the shared MediaManager. Goods, send and resend clicks go
 * to CustomListen.transactProcess as the position, an action label and a payload. Callers add
 * entries through addMoreMessage or addSendMessage and call release to free the media player.
 */
package com.lc.kefu.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.kefu.CustomListen;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.conn.GetGoodsInfo;
import com.lc.kefu.connmodle.GoodsInfo;
import com.lc.kefu.manager.MediaManager;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.modle.EmojListModle;
import com.lc.kefu.utils.TimeUtils;
import com.lc.kefu.voice.CommonsUtils;
import com.squareup.picasso.Picasso;
import com.zcx.helper.http.AsyCallBack;
import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天窗口适配器
 */
public class CustomerServiceAdapter extends RecyclerView.Adapter<CustomerServiceAdapter.ViewHodler> {
    //消息历史记录
    private ArrayList<String> messageArray = new ArrayList<String>();
    /**
     * Gets every click action from the rows, as transactProcess(position, action label, payload).
     */
    private CustomListen customListen;
    /**
     * Avatar URL for rows with a non-empty FROM_TYPE (types 3, 4, 5, 8). When it is null or empty,
     * those rows show R.mipmap.touxiang instead.
     */
    private String url;
    private Context context;
    /**
     * Taken once from MediaManager.get(). Voice row clicks play through it, and release() frees
     * it.
     */
    private final MediaManager mediaManager;
    /**
     * Stored by setGoodsInfo.
     */
    private String logo,name,price;

    /**
     * The context is used for Picasso and Glide loads, for decoding emoji resources and for
     * starting ImagePreviewActivity, so it must be able to start an activity.
     */
    public CustomerServiceAdapter(Context context,CustomListen customListen) {
        this.context = context;
        this.customListen = customListen;
        this.mediaManager = MediaManager.get();
    }


    /**
     * 在聊天消息前添加历史消息
     *
     * @param historyArray
     */
    public void addMoreMessage(ArrayList<String> historyArray) {
        // Inserts the history before all current entries, so every existing position shifts by
        // historyArray.size().
        this.messageArray.addAll(0, historyArray);
        // A full refresh is used because every existing row moves down. The row that was first
        // also loses its position-0 time header rule.
        notifyDataSetChanged();
    }

    /**
     * 添加消息
     */
    public void addSendMessage(String message) {
        // Appends to the end.
        this.messageArray.add(message);
        // Refreshes every row, not just the new last one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 when the JSON throws or the type is not one of the listed cases.
        // onCreateViewHolder then inflates the left text layout, and onBindViewHolder's switch
        // binds nothing for it.
        int viewType = -1;
        try {
            // A missing or unparsable entry, or any MESSAGE_TYPE not listed below, leaves the type
            // at -1, which gets the plain text row in onCreateViewHolder and is not bound.
            JSONObject jsonObject = new JSONObject(messageArray.get(position)).optJSONObject("DATA");
            // An empty FROM_TYPE picks the right-side (客服) layouts 0/1/2/7 and a non-empty one the
            // left-side (后台) layouts 3/4/5/8. optString returns an empty string for a missing key,
            // so a missing FROM_TYPE counts as empty.
            switch (jsonObject.optString("MESSAGE_TYPE")) {
                case "TEXT":
                    //文字
                    if (jsonObject.optString("FROM_TYPE") == null || jsonObject.optString("FROM_TYPE").equals("")) {
                        viewType = 0;
                    } else {
                        viewType = 3;
                    }
                    break;
                case "IMAGE":
                    //图片
                    if (jsonObject.optString("FROM_TYPE") == null || jsonObject.optString("FROM_TYPE").equals("")) {
                        viewType = 1;
                    } else {
                        viewType = 4;
                    }
                    break;
                case "GOODS":
                    if (jsonObject.optString("FROM_TYPE") == null || jsonObject.optString("FROM_TYPE").equals("")) {
                        viewType = 2;
                    } else {
                        viewType = 5;
                    }
                    break;
                case "VOICE":
                    //语音
                    if (jsonObject.optString("FROM_TYPE") == null || jsonObject.optString("FROM_TYPE").equals("")) {
                        viewType = 7;
                    } else {
                        viewType = 8;
                    }
                    break;
                case "ORDER":
                    //订单状态
                    if (jsonObject.optString("FROM_TYPE") == null || jsonObject.optString("FROM_TYPE").equals("")) {
                        // An order (its goods id) shows as the goods card of its goods.
                        viewType = 2;
                    } else {
                        viewType = 5;
                    }
                    break;
                case "DEFAULT_GOODS":
                    // DEFAULT_GOODS gives 99 whatever FROM_TYPE is. It falls into default, which
                    // only breaks, so the 99 is kept.
                    viewType = 99;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return viewType;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = -1;
        // These numbers must match the values returned by getItemViewType; any other type gets the
        // plain text row.
        switch (viewType) {
            case 0://文字（客服）
                layoutId = R.layout.text_right_message_layout;
                break;
            case 1://图片（客服）
                layoutId = R.layout.img_right_message_layout;
                break;
            case 2://商品信息（客服）
                layoutId = R.layout.shop_right_message_layout;
                break;
            case 3://文字（后台）
                layoutId = R.layout.text_left_message_layout;
                break;
            case 4://图片（后台）
                layoutId = R.layout.img_left_message_layout;
                break;
            case 5://商品信息（后台）
                layoutId = R.layout.shop_left_message_layout;
                break;
            case 7://语音
                layoutId = R.layout.item_example_activity;
                break;
            case 8://语音（后台）
                layoutId = R.layout.item_example_left_activity;
                break;
            case 99://手动发送商品
                layoutId = R.layout.now_shop_layout;
                break;
            default:
                layoutId = R.layout.text_left_message_layout;
                break;
        }
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new ViewHodler(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHodler holder, final int position) {
        //当前条目数据
        long puretimes = 0;
        // A JSONException anywhere below stops the bind at that point, and the holder keeps what
        // its views showed before.
        try {
            final JSONObject jsonObject = new JSONObject(messageArray.get(position)).optJSONObject("DATA");

            // MESSAGE_ID is read as a millisecond time, as the 60000 one-minute check shows.
            // puretimes keeps the absolute value for the header text, and times becomes the gap to
            // the previous entry. For example, with a previous ID of 1,000,000 and this ID of
            // 1,070,000, times is 70,000, so the header is shown.
            long times = puretimes = Long.parseLong(jsonObject.optString("MESSAGE_ID"));
            // For position 0 there is no previous entry, so times stays the absolute ID. The
            // visibility checks below show the header for position 0 anyway.
            if (messageArray.size() > 0 && position != 0) {
                long lastPureTime = Long.parseLong(new JSONObject(messageArray.get(position - 1)).optJSONObject("DATA").optString("MESSAGE_ID"));
                times = puretimes - lastPureTime;
            }
            //TextView的规则
            // 1 第一条消息显示时间
            // 2 与上一条消息时间差超过1分钟，显示时间

            switch (getItemViewType(position)) {
                case 99://手动修改发送商品信息
                    // A holder with no cached goods fetches them by MESSAGE_DATA. A holder that
                    // cached them in an earlier fetch shows the cache without a request.
                    if (holder.goodsInfoData==null) {
                        // The tag records the goods id this holder is showing now. The callback
                        // compares against it, because the holder may be rebound before the
                        // response arrives.
                        holder.itemView.setTag(jsonObject.optString("MESSAGE_DATA"));
                        // Requests the goods details for the id in MESSAGE_DATA. The result
                        // arrives later in onSuccess.
                        new GetGoodsInfo(new AsyCallBack<GoodsInfo>() {
                            @Override
                            public void onSuccess(String toast, int what, GoodsInfo info) throws Exception {
                                // The fetched data is applied only when its goods_id equals the
                                // MESSAGE_DATA the holder shows now. A response for another goods
                                // id, or for a message the holder no longer shows, leaves the card
                                // unchanged.
                                if (info.data.goods_id.equals(holder.itemView.getTag())){
                                    if (!info.data.file.equals("")) {
                                        Picasso.with(context).load(info.data.file).into((ImageView) holder.getView(R.id.default_shop_img));
                                    }
                                    ((TextView) holder.getView(R.id.default_shop_name)).setText(info.data.goods_name);
                                    ((TextView) holder.getView(R.id.default_shop_money)).setText(info.data.price);
                                    // Caching the data on the holder sends later binds of this
                                    // holder into the else branch. They show this cached goods
                                    // with no new request.
                                    holder.goodsInfoData = info.data;
                                    holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                                        //默认商品订单详情
                                        @Override
                                        public void onClick(View v) {
                                            // Uses the position and JSON captured at bind time.
                                            // The payload is the goods id from MESSAGE_DATA.
                                            customListen.transactProcess(position,"商品详情",jsonObject.optString("MESSAGE_DATA"));
                                        }
                                    });
                                }
                            }
                        },jsonObject.optString("MESSAGE_DATA")).execute(false);
                    }else {
                        //默认商品
                        if (!holder.goodsInfoData.file.equals("")) {
                            Picasso.with(context).load(holder.goodsInfoData.file).into((ImageView) holder.getView(R.id.default_shop_img));
                        }
                        ((TextView) holder.getView(R.id.default_shop_name)).setText(holder.goodsInfoData.goods_name);
                        ((TextView) holder.getView(R.id.default_shop_money)).setText(holder.goodsInfoData.price);

                        // The goods kept in the holder by the fetch branch, which binds the detail
                        // click too.
                        holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                            //默认商品订单详情
                            @Override
                            public void onClick(View v) {
                                customListen.transactProcess(position,"商品详情",jsonObject.optString("MESSAGE_DATA"));
                            }
                        });
                    }
                    //发送当前商品
                    holder.getView(R.id.send_default_shop).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This click is bound on every bind, straight away, unlike the detail
                            // click in the fetch branch, which waits for the response.
                            customListen.transactProcess(position,"发送当前商品",jsonObject.optString("MESSAGE_DATA"));
                        }
                    });
                    break;
                case 0://文字（客服）
                case 3://文字（后台）
                    TextView tvTime_text = holder.getView(R.id.tv_time);
                    // The header shows for the first row or when the gap is over 60000 ms. A gap
                    // of exactly 60,000 hides it, and 60,001 shows it.
                    tvTime_text.setVisibility((position == 0 || times > 60000L) ? View.VISIBLE : View.GONE);
                    tvTime_text.setText(TimeUtils.getChatTimeStr(puretimes));
                    // Left rows (type 3) take the avatar from url. Right rows take the head image
                    // from WebSocketSetting, and any empty source falls back to the bundled
                    // touxiang image.
                    if (getItemViewType(position)==3){
                        if (url!=null && !url.equals("")){
                            Picasso.with(context).load(url).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }else {
                            Picasso.with(context).load(R.mipmap.touxiang).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }
                    }else {
                        if (!WebSocketSetting.getIntance().getHeadimg().equals("")){
                            Picasso.with(context).load(WebSocketSetting.getIntance().getHeadimg()).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }else {
                            Picasso.with(context).load(R.mipmap.touxiang).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }
                    }
                    // Turns bracketed emoji codes in the message into images and writes the result
                    // into text_message.
                    holder.setTextValue(jsonObject.optString("MESSAGE_DATA"));
                    break;
                case 1://图片（客服）
                case 4://图片（后台）
                    TextView tvTime_img = holder.getView(R.id.tv_time);
                    tvTime_img.setVisibility((position == 0 || times > 60000L) ? View.VISIBLE : View.GONE);
                    tvTime_img.setText(TimeUtils.getChatTimeStr(puretimes));
                    // The same avatar choice as the text rows, with type 4 as the left side.
                    if (getItemViewType(position)==4){
                        if (url!=null && !url.equals("")){
                            Picasso.with(context).load(url).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }else {
                            Picasso.with(context).load(R.mipmap.touxiang).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }
                    }else {
                        if (!WebSocketSetting.getIntance().getHeadimg().equals("")){
                            Picasso.with(context).load(WebSocketSetting.getIntance().getHeadimg()).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }else {
                            Picasso.with(context).load(R.mipmap.touxiang).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }
                    }
                    // MESSAGE_DATA is the image address, loaded by Glide into img_message.
                    holder.setImgValue(jsonObject.optString("MESSAGE_DATA"));
                    holder.getView(R.id.img_message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the preview on every image in the chat, starting at this one.
                            goImagePreview(jsonObject);
                        }
                    });
                    break;
                case 2://商品信息（客服）
                case 5://商品信息（后台）
                    TextView tvTime_goods = holder.getView(R.id.tv_time);
                    // The same time header rule as the text rows.
                    tvTime_goods.setVisibility((position == 0 || times > 60000L) ? View.VISIBLE : View.GONE);
                    tvTime_goods.setText(TimeUtils.getChatTimeStr(puretimes));
                    if (getItemViewType(position)==5){
                        if (url!=null && !url.equals("")){
                            Picasso.with(context).load(url).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }else {
                            Picasso.with(context).load(R.mipmap.touxiang).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }
                    }else {
                        if (!WebSocketSetting.getIntance().getHeadimg().equals("")){
                            Picasso.with(context).load(WebSocketSetting.getIntance().getHeadimg()).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }else {
                            Picasso.with(context).load(R.mipmap.touxiang).into((ImageView) holder.getView(R.id.kf_touxiang));
                        }
                    }
                    // This callback does not store info.data on the holder. So whenever
                    // goodsInfoData is null, each bind of such a row sends a new request.
                    if (holder.goodsInfoData==null){
                        holder.itemView.setTag(jsonObject.optString("MESSAGE_DATA"));
                        new GetGoodsInfo(new AsyCallBack<GoodsInfo>() {
                            @Override
                            public void onSuccess(String toast, int what, GoodsInfo info) throws Exception {
                                // The card and its detail click are bound only after the response
                                // arrives, and only if the goods id matches the one the holder
                                // shows now (a recycled holder may show another message).
                                if (info.data.goods_id.equals(holder.itemView.getTag())) {
                                    //商品小卡片展示
                                    if (!info.data.file.equals("")) {
                                        Picasso.with(context).load(info.data.file).into((ImageView) holder.getView(R.id.default_shop_img));
                                    }
                                    ((TextView) holder.getView(R.id.default_shop_name)).setText(info.data.goods_name);
                                    ((TextView) holder.getView(R.id.default_shop_money)).setText(info.data.price);
                                    holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                                        //商品订单详情
                                        @Override
                                        public void onClick(View v) {
                                            // The detail click is bound only inside the callback.
                                            // Until a matching response arrives, the card has no
                                            // detail click from this bind.
                                            customListen.transactProcess(position, "商品详情",jsonObject.optString("MESSAGE_DATA"));
                                        }
                                    });
                                }
                            }
                        },jsonObject.optString("MESSAGE_DATA")).execute(false);
                    }else{
                        if (!holder.goodsInfoData.file.equals("")) {
                            Picasso.with(context).load(holder.goodsInfoData.file).into((ImageView) holder.getView(R.id.default_shop_img));
                        }
                        ((TextView) holder.getView(R.id.default_shop_name)).setText(holder.goodsInfoData.goods_name);
                        ((TextView) holder.getView(R.id.default_shop_money)).setText(holder.goodsInfoData.price);
                        holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                            //商品订单详情
                            @Override
                            public void onClick(View v) {
                                customListen.transactProcess(position,"商品详情",jsonObject.optString("MESSAGE_DATA"));
                            }
                        });
                    }
                    break;
                case 7://语音
                case 8://语音（后台）
                    TextView tvTime_vio = holder.getView(R.id.tv_time);
                    // The same time header rule as the other row types.
                    tvTime_vio.setVisibility((position == 0 || times > 60000L) ? View.VISIBLE : View.GONE);
                    tvTime_vio.setText(TimeUtils.getChatTimeStr(puretimes));
                    // Type 8 is the left voice row and uses url. Other voice rows use the
                    // WebSocketSetting head image or the fallback.
                    if (getItemViewType(position)==8){
                        if (url!=null && !url.equals("")){
                            Picasso.with(context).load(url).into((ImageView) holder.getView(R.id.iea_headImg));
                        }else {
                            Picasso.with(context).load(R.mipmap.touxiang).into((ImageView) holder.getView(R.id.iea_headImg));
                        }
                    }else if (!WebSocketSetting.getIntance().getHeadimg().equals("")){
                        Picasso.with(context).load(WebSocketSetting.getIntance().getHeadimg()).into((ImageView) holder.getView(R.id.iea_headImg));
                    }else {
                        Picasso.with(context).load(R.mipmap.touxiang).into((ImageView) holder.getView(R.id.iea_headImg));
                    }
                    // An empty VOICE_TIME is set to "0" in the parsed object so the parseInt calls
                    // below do not fail on it. The string stored in messageArray does not change.
                    if (jsonObject.optString("VOICE_TIME").equals("")){
                        jsonObject.put("VOICE_TIME","0");
                    }
                    ((TextView) holder.getView(R.id.iea_tv_voicetime1)).setText(Integer.parseInt(jsonObject.optString("VOICE_TIME"))<=0 ?"1''":Integer.parseInt(jsonObject.optString("VOICE_TIME"))+"''");
                    RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.getView(R.id.iea_iv_voiceLine).getLayoutParams();
                    // The bar width grows with the duration in seconds, as worked out by
                    // CommonsUtils.getVoiceLineWight.
                    layoutParams.width=CommonsUtils.getVoiceLineWight(context,Integer.parseInt(jsonObject.optString("VOICE_TIME")));
                    holder.getView(R.id.iea_iv_voiceLine).setLayoutParams(layoutParams);
                    // The animated background of iea_ll_singer goes to MediaManager.play with the
                    // path and position, so playback can drive this row's animation.
                    final AnimationDrawable anim = (AnimationDrawable) ((LinearLayout) holder.getView(R.id.iea_ll_singer)).getBackground();
                    holder.getView(R.id.iea_iv_voiceLine).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String soundPath = jsonObject.optString("MESSAGE_DATA");
                            mediaManager.play(soundPath, anim, position);
                        }
                    });
                    break;
                default:
                    break;
            }
            // Only type 99 rows skip the resend button handling. Every other type, including -1,
            // looks up chongxinfasong.
            if (getItemViewType(position)!=99){
                // Matching is by the exact JSON string, so the button shows only when the entry's
                // text equals a value in MessageManager's messageMap.
                if (MessageManager.getIntance().messageMap.containsValue(messageArray.get(position))) {
                    //重新发送按钮
                    holder.getView(R.id.chongxinfasong).setVisibility(View.VISIBLE);
                    holder.getView(R.id.chongxinfasong).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the whole raw JSON entry, not just DATA, so the listener can
                            // send it again.
                            customListen.transactProcess(position,"重发消息",messageArray.get(position));
                        }
                    });
                } else {
                    holder.getView(R.id.chongxinfasong).setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //预览图片
    private void goImagePreview(JSONObject clickedMsg) {
        // Collects the MESSAGE_DATA of each IMAGE entry in list order. Entries that fail to parse
        // are skipped.
        ArrayList<String> imageList = new ArrayList<>();
        for (String s:messageArray){
            Log.e("iamge",s);
            try {
                JSONObject jsonObject = new JSONObject(s).optJSONObject("DATA");
                if (jsonObject.optString("MESSAGE_TYPE").equals("IMAGE")){
                    imageList.add(jsonObject.optString("MESSAGE_DATA"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The start index is the first place the clicked address appears in the list. For example,
        // clicking the third image of the chat gives 2. If the same address appears twice, the
        // earlier one is used.
        context.startActivity(new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra("urls", imageList)
                .putExtra("position", imageList.indexOf(clickedMsg.optString("MESSAGE_DATA"))));
    }


    @Override
    public int getItemCount() {
        return messageArray.size();
    }

    //获得聊天集合
    public ArrayList<String> getMessageArray() {
        // Returns the live list itself. Changes made through it show only after a notify call on
        // this adapter.
        return messageArray;
    }

    /**
     * Sets the avatar for left-side rows and rebinds every row so they load it.
     */
    public void setCustomHeader(String url){
        this.url = url;
        notifyDataSetChanged();
    }

    public void setGoodsInfo(String logo,String name,String price){
        this.logo = logo;
        this.name = name;
        this.price = price;
    }

    /**
     * 释放所有资源
     */
    public void release() {
        // Releases the MediaManager this adapter obtained in its constructor.
        mediaManager.release();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private View itemViews;
        /**
         * Set only by the type 99 fetch callback. While it is non-null, this holder's goods card
         * is drawn from it with no request.
         */
        public GoodsInfo.GoodsInfoData goodsInfoData = null;

        public ViewHodler(View itemView) {
            super(itemView);
            this.itemViews = itemView;
        }

        /**
         * Looks the view up on every call. The unchecked generic return means a wrong cast fails
         * only at the call site.
         */
        public <T extends View> T getView(int id) {
            return itemViews.findViewById(id);
        }


        /**
         * 设置消息显示，[表情] 替换为表情图片
         */
        public void setTextValue(String text) {
            // Scans the text from offset, replacing each "[...]" found in the emoji map with an
            // ImageSpan over those characters. The text is set on text_message once the scan ends.
            SpannableString spanned = new SpannableString(text);
            int offset = 0;
            // The loop ends when offset reaches the end, no "[" is left, or a "[" has no "]" after
            // it. Each of these sets the spanned text before breaking.
            while (true) {
                if (offset < text.length()) {
                    String rest = text.substring(offset);
                    if (rest.indexOf("[") == -1) {
                        ((TextView) getView(R.id.text_message)).setText(spanned);
                        break;
                    } else if (rest.indexOf("]", rest.indexOf("[")) == -1) {
                        ((TextView) getView(R.id.text_message)).setText(spanned);
                        break;
                    } else {
                        // The "]" is the first one after the "[". For example, with "hi[smile]x"
                        // at offset 0, "[" is at 2 and "]" at 8.
                        // face is "[smile]", the span covers 2 to 9, and offset moves to 9.
                        String face = rest.substring(rest.indexOf("["), rest.indexOf("]", rest.indexOf("[")) + 1);
                        // A bracket code that is not in the emoji map stays as plain text. The
                        // scan still moves past it.
                        if (EmojListModle.getEmojListModle().getEmojMap().get(face) != null) {
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                                    EmojListModle.getEmojListModle().getEmojMap().get(face));
                            // Each emoji bitmap is scaled to 60 by 60 pixels before it becomes a
                            // span.
                            ImageSpan subSpan = new ImageSpan(context, resizeImage(bitmap, 60, 60));
                            // The indices are relative to rest, so offset is added to map them back
                            // into the full string.
                            spanned.setSpan(subSpan, rest.indexOf("[") + offset,
                                    rest.indexOf("]", rest.indexOf("[")) + 1 + offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // Moves past the closing "]". For example, with "a[x]b[y]" the first pass
                        // finds "[x]" and offset goes from 0 to 4. The next pass then searches
                        // "b[y]".
                        offset += (rest.indexOf("]", rest.indexOf("[")) + 1);
                    }
                } else {
                    ((TextView) getView(R.id.text_message)).setText(spanned);
                    break;
                }
            }
        }

        /**
         * 图片
         *
         * @param imgValue
         */
        public void setImgValue(String imgValue) {
            Log.e("imgValue", imgValue);
            // Glide fits the image inside 400 by 400 pixels, keeping its proportions.
            Glide.with(context).load(imgValue).fitCenter().override(400, 400).into((ImageView) getView(R.id.img_message));
        }

    }

    /**
     * Scales to an exact size with separate horizontal and vertical factors, so the aspect ratio
     * can change. For example, 120 by 90 gives factors 0.5 and 0.667, and the result is 60 by 60.
     */
    private Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // Filtering (true) smooths the scaled pixels. The source bitmap stays as it was.
        return Bitmap.createBitmap(bitmap, 0, 0, width,
                height, matrix, true);
    }

}

/*
 * Lets a user ask for a refund, return, exchange or resend of one ordered good and sends that
 * request to the server, with the kind chosen by the "status" intent extra. Layout init reads the
 * good from the "refundItem" extra, shows its refund cap and seeds the picture grid with one empty
 * item. onActivityResult then fills the grid with picked image paths. On submit, onClick checks
 * the reason and the amount, then either sends orderRefundReturnPost directly when no picture was
 * picked, or first runs uploadPicPost, whose callback fills that same post with the returned file
 * URLs and sends it. The post's callback posts RefundItem and OrderItem events and closes the
 * screen when the server returns code 0.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.OrderRefundReturnPost;
import com.lc.qiyumao.conn.UploadPicPost;
import com.lc.qiyumao.deleadapter.PictureAdapter;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.eventbus.OrderItem;
import com.lc.qiyumao.eventbus.RefundItem;
import com.lc.qiyumao.recycler.item.ButtonVideoItem;
import com.lc.qiyumao.recycler.item.MyOrderGoodItem;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.utils.Utils;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundActivity extends BaseActivity {

    @BindView(R.id.refund_goodiv)
    ImageView mRefundGoodiv;
    @BindView(R.id.refund_goodtitle)
    TextView mRefundGoodtitle;
    @BindView(R.id.refund_goodattr)
    TextView mRefundGoodattr;
    @BindView(R.id.refund_goodprice)
    TextView mRefundGoodprice;
    @BindView(R.id.refund_tkyy)
    EditText mRefundTkyy;
    @BindView(R.id.refund_ren)
    TextView ren;
    @BindView(R.id.refund_tkmoney)
    EditText mRefundTkmoney;
    @BindView(R.id.refund_yf)
    TextView mRefundYf;
    @BindView(R.id.refund_rec)
    RecyclerView recyclerView;
    /**
     * Renders blist in a three-column grid; it holds the same list object, so edits made in
     * onActivityResult appear after notifyDataSetChanged.
     */
    private PictureAdapter pictureAdapter;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.refund_yyzt)
    TextView mRefundYyzt;
    @BindView(R.id.refund_wsdh)
    TextView mRefundWsdh;
    @BindView(R.id.refund_commit)
    TextView mcommit;
    /**
     * Value of the "status" extra: "0" refund only, "1" return, "2" exchange, "3" repair, "4"
     * resend; it picks the cap text, the request fields and the index passed to execute.
     */
    public String actyvitytype;
    /**
     * The good being claimed, from the "refundItem" extra; its trueMoney is the cap checked on
     * submit, and onAsyLayoutInit may lower it by the freight share.
     */
    public MyOrderGoodItem orderRefundItem;
    /**
     * Request code matched in onActivityResult for picker results.
     */
    private final int REQUEST_IMAGE = 200;
    /**
     * Picture grid items; an item without a path is the add placeholder and is kept last. At start
     * the list holds only that placeholder, and submit treats a size of 1 as no pictures.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    /**
     * Whether the user says the goods arrived, toggled by the two buttons; returns send "0" as
     * is_get_goods "1" and "1" as "2".
     */
    public String goodtype = "0";//0:未收到； 1：已收到
    /**
     * Shown only when status is "1" (return).
     */
    @BindView(R.id.refund_tkwl)
    RelativeLayout tkwl;
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and filled in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_refund);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run first, because every view field used below is injected here by
        // RefundActivity_ViewBinding.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.sqtk));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Seed the grid with one path-less item, the placeholder that onActivityResult later
        // replaces.
        blist.add(new ButtonVideoItem());
        pictureAdapter = new PictureAdapter(context, blist);
        recyclerView.setAdapter(pictureAdapter);
        // If reading or comparing status throws, the exception is swallowed and tkwl keeps its
        // layout visibility.
        try {
            actyvitytype = getIntent().getStringExtra("status");
            tkwl.setVisibility(actyvitytype.equals("1") ? View.VISIBLE : View.GONE);
        } catch (Exception e) {

        }

        orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().get(this, orderRefundItem.file, mRefundGoodiv);
        mRefundGoodtitle.setText(orderRefundItem.goods_name);
        mRefundGoodattr.setText(orderRefundItem.attr);
        // Cap text by order type: for types "1" and "3" it depends on status, type "2" shows
        // trueMoney alone, and any other type shows the cap together with its freight share.
        if (orderRefundItem.type.equals("3") || orderRefundItem.type.equals("1")) {
            if (actyvitytype.equals("0")) {//仅退款
                mRefundYf.setText("最多¥" + orderRefundItem.trueMoney + ",含快递费" + orderRefundItem.sub_freight_price + "元");
            } else if (actyvitytype.equals("1") || actyvitytype.equals("2") || actyvitytype.equals("4")) {//退货 换货
                // For example, trueMoney "100" and sub_freight_price "10" give withoutFreight = 90.0. This
                // overwrites trueMoney, so the submit check uses the reduced cap.
                float withoutFreight = Float.valueOf(orderRefundItem.trueMoney) - Float.valueOf(orderRefundItem.sub_freight_price);
                orderRefundItem.trueMoney = Utils.money2points(withoutFreight + "");
                mRefundYf.setText("最多¥" + orderRefundItem.trueMoney);
            }
        } else if (orderRefundItem.type.equals("2")) {
            mRefundYf.setText("最多¥" + orderRefundItem.trueMoney);
        } else {
            mRefundYf.setText("最多¥" + orderRefundItem.trueMoney + ",含快递费" + orderRefundItem.sub_freight_price + "元");
        }
        // ChangeUtils applies the shared colour to these views; the not-received button starts
        // highlighted, matching the default goodtype "0".
        ChangeUtils.setTextColor(mRefundGoodprice);
        ChangeUtils.setTextColor(mRefundWsdh);
        ChangeUtils.setstroke(mRefundWsdh, 1);
        ChangeUtils.setTextColor(ren);
        ChangeUtils.setTextColor(mRefundTkmoney);
        ChangeUtils.setViewBackground(mcommit);
    }

    /**
     * One request object serves both submit paths. The second argument to execute comes back as
     * type in onSuccess, so the branches below follow the status that was sent (0, 1, 2 or 4).
     */
    private OrderRefundReturnPost orderRefundReturnPost = new OrderRefundReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 counts as success: subscribers of RefundItem and OrderItem are notified
            // and the screen closes; the server message is shown in every case.
            if (info.code == 0) {
                EventBus.getDefault().post(new RefundItem());
                EventBus.getDefault().post(new OrderItem());
                if (type == 0) {//仅退款
                    finish();
                } else if (type == 1) {//退货退款
                    finish();
                } else if (type == 2) {//换货
                    finish();
                } else if (type == 3) {//维修

                } else if (type == 4) {//重发
                    // A resend also closes an open RefundDetailsActivity before this screen.
                    ActivityStack.finishActivity(RefundDetailsActivity.class);
                    finish();
                }
            }
        }
    });

    /**
     * Uploads the picked pictures first; on success the returned fileurl becomes multiple_file,
     * and the refund post is filled and sent the same way as the no-picture path in onClick.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            orderRefundReturnPost.multiple_file = info.fileurl;
            orderRefundReturnPost.order_goods_id = orderRefundItem.order_goods_id;
            orderRefundReturnPost.reason = mRefundTkyy.getText().toString().trim();

            if (actyvitytype.equals("0")) {//仅退款
                orderRefundReturnPost.type = "1";
                orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                orderRefundReturnPost.execute(RefundActivity.this, 0);
            } else if (actyvitytype.equals("1")) {//退货
                // For returns, the post's type follows frightstatus: "1" sends "1" and any other
                // value sends "2".
                if (orderRefundItem.frightstatus.equals("1")) {//平台出运费
                    orderRefundReturnPost.type = "1";
                } else {
                    orderRefundReturnPost.type = "2";
                }
                // Not received ("0") is sent as "1" and received ("1") as "2".
                orderRefundReturnPost.is_get_goods = goodtype.equals("0") ? "1" : "2";
                orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                orderRefundReturnPost.execute(RefundActivity.this, 1);
            } else if (actyvitytype.equals("2")) {//换货
                // Exchange and resend always send type "2" and is_get_goods "2", whatever goodtype
                // holds.
                orderRefundReturnPost.type = "2";
                orderRefundReturnPost.is_get_goods = "2";
                orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                orderRefundReturnPost.execute(RefundActivity.this, 2);
            } else if (actyvitytype.equals("3")) {//维修

            } else if (actyvitytype.equals("4")) {//重发
                orderRefundReturnPost.type = "2";
                orderRefundReturnPost.is_get_goods = "2";
                orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                orderRefundReturnPost.execute(RefundActivity.this, 4);
            }
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results with this request code are handled; all other results
        // only reach the superclass.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // select_result holds the chosen file paths.
            List<String> imgList = data.getStringArrayListExtra("select_result");
            // Drop the trailing placeholder first so new pictures go before it; for example,
            // [placeholder] plus two picks becomes [a, b], then [a, b, placeholder] if MAX is
            // above 3.
            blist.remove(blist.size() - 1);
            for (int i = 0; i < imgList.size(); i++) {
                ButtonVideoItem item = new ButtonVideoItem();
                item.path = imgList.get(i);
                blist.add(item);
            }
            // The placeholder comes back only while there is room, so a full grid shows no add
            // item.
            if (blist.size() < PictureAdapter.MAX) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.refund_yyzt, R.id.refund_wsdh, R.id.refund_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_yyzt:
                // Selecting "received" does nothing if it is already chosen; otherwise goodtype
                // becomes "1" and the two buttons swap highlight styles.
                if (!goodtype.equals("1")) {
                    goodtype = "1";
                    mRefundWsdh.setTextColor(context.getResources().getColor(R.color.s20));
                    mRefundWsdh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    mRefundYyzt.setTextColor(context.getResources().getColor(R.color.e7));
                    mRefundYyzt.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    ChangeUtils.setTextColor(mRefundYyzt);
                    ChangeUtils.setstroke(mRefundYyzt, 1);
                }
                break;
            case R.id.refund_wsdh:
                // The mirror case: goodtype becomes "0" and the not-received button takes the
                // highlight.
                if (!goodtype.equals("0")) {
                    goodtype = "0";
                    mRefundYyzt.setTextColor(context.getResources().getColor(R.color.s20));
                    mRefundYyzt.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    mRefundWsdh.setTextColor(context.getResources().getColor(R.color.e7));
                    mRefundWsdh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    ChangeUtils.setTextColor(mRefundWsdh);
                    ChangeUtils.setstroke(mRefundWsdh, 1);
                }
                break;
            case R.id.refund_commit:
                // Submit checks run in order: reason, then amount, then amount within the cap;
                // each failure shows a toast and stops.
                if (TextUtils.isEmpty(mRefundTkyy.getText().toString().trim())) {
                    // The empty field's hint serves as the prompt.
                    ToastUtils.showShort(mRefundTkyy.getHint());
                    return;
                }
                String money = mRefundTkmoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort(mRefundTkmoney.getHint());
                    return;
                }
                // The cap is trueMoney after any freight deduction made at layout init. An amount
                // that is no number (a lone ".") shows the field's hint too.
                try {
                    if (Float.valueOf(money) > Float.valueOf(orderRefundItem.trueMoney)) {
                        ToastUtils.showShort("最多可退款金额为" + Utils.money2points(orderRefundItem.trueMoney) + "元");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(mRefundTkmoney.getHint());
                    return;
                }
                // Only the placeholder is in the list, so there are no pictures and the refund is
                // posted directly with an empty multiple_file.
                if (blist.size() == 1) {
                    orderRefundReturnPost.multiple_file = "";
                    orderRefundReturnPost.order_goods_id = orderRefundItem.order_goods_id;
                    orderRefundReturnPost.reason = mRefundTkyy.getText().toString().trim();
                    if (actyvitytype.equals("0")) {//仅退款
                        orderRefundReturnPost.type = "1";
                        orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                        orderRefundReturnPost.execute(RefundActivity.this, 0);
                    } else if (actyvitytype.equals("1")) {//退货
                        orderRefundReturnPost.is_get_goods = goodtype.equals("0") ? "1" : "2";
                        if (orderRefundItem.frightstatus.equals("1")) {//平台出运费
                            orderRefundReturnPost.type = "1";
                        } else {
                            orderRefundReturnPost.type = "2";
                        }
                        orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                        orderRefundReturnPost.execute(RefundActivity.this, 1);
                    } else if (actyvitytype.equals("2")) {//换货
                        orderRefundReturnPost.type = "2";
                        orderRefundReturnPost.is_get_goods = "2";
                        orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                        orderRefundReturnPost.execute(RefundActivity.this, 2);
                    } else if (actyvitytype.equals("3")) {//维修

                    } else if (actyvitytype.equals("4")) {//重新发货
                        orderRefundReturnPost.type = "2";
                        orderRefundReturnPost.is_get_goods = "2";
                        orderRefundReturnPost.refund_amount = mRefundTkmoney.getText().toString().trim();
                        orderRefundReturnPost.execute(RefundActivity.this, 4);
                    }
                } else {
                    // Clear files from an earlier attempt, then add every item that has a path,
                    // which skips the placeholder.
                    uploadPicPost.picArr.clear();
                    for (int i = 0; i < blist.size(); i++) {
                        if (!TextUtils.isEmpty(blist.get(i).path)) {
                            orderRefundReturnPost.multiple_file += (new File(blist.get(i).path) + ",");
                            uploadPicPost.picArr.add(new File(blist.get(i).path));
                        }
                    }
                    // The refund post itself is sent from uploadPicPost's callback, not here.
                    uploadPicPost.execute(RefundActivity.this, true);
                }
                break;
        }
    }


}

/*
 * Collects how returned goods go back, checks the input and submits it in two requests. The
 * courier and pickup-store buttons switch goodtype and which rows show. The company picker and the
 * store dialog write their choices straight into orderReturnPost, and commit adds the typed
 * fields. commit then uploads the chosen pictures through UploadPicPost; only that success starts
 * OrderReturnPost, with the returned file URLs. A code of 0 there posts an OrderItem event and
 * closes the screen.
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
import com.lc.qiyumao.conn.OrderReturnPost;
import com.lc.qiyumao.conn.UploadPicPost;
import com.lc.qiyumao.deleadapter.PictureAdapter;
import com.lc.qiyumao.dialog.ChooseZtdDialog;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.entity.SelfLiftingItem;
import com.lc.qiyumao.eventbus.OrderItem;
import com.lc.qiyumao.recycler.item.ButtonVideoItem;
import com.lc.qiyumao.recycler.item.Company;
import com.lc.qiyumao.recycler.item.MyOrderGoodItem;
import com.lc.qiyumao.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Return logistics of an accepted return (extras "order_id": the after-sale id, "refundItem": the
 * goods): by courier (company, tracking number) or to a pickup store, a contact phone, a note and
 * 1 to 3 proof pictures.
 */
public class RefundLogisticsActivity extends BaseActivity {

    @BindView(R.id.refund_logis_kdzsj)
    TextView refundKdzsj;
    @BindView(R.id.refund_logis_sh)
    TextView refundSh;
    @BindView(R.id.refund_logis_company)
    RelativeLayout mRefundLogisCompany;
    @BindView(R.id.refund_logis_logisbg)
    RelativeLayout refundLogisLogisbg;
    @BindView(R.id.refund_logis_shmd)
    RelativeLayout logisShmd;
    @BindView(R.id.refund_logis_edlogic)
    EditText mRefundLogisEdlogic;
    @BindView(R.id.refund_logis_sys)
    ImageView mRefundLogisSys;
    @BindView(R.id.refund_logis_phone)
    EditText mRefundLogisPhone;
    @BindView(R.id.refund_logis_reason)
    EditText mRefundLogisReason;
    @BindView(R.id.refund_logis_commit)
    TextView mRefundLogisCommit;
    @BindView(R.id.refund_logis_rec)
    RecyclerView recyclerView;

    /**
     * Request code matched in onActivityResult for the picture picker's result.
     */
    private static final int REQUEST_IMAGE = 200;
    /**
     * Picture slots shown by the grid; an entry with no path is the add slot, kept last while
     * there is room.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    /**
     * The goods of the return, from the "refundItem" extra; its store_id selects which pickup
     * stores the dialog lists.
     */
    public MyOrderGoodItem orderRefundItem;
    /**
     * "0" by courier, "1" to a pickup store.
     */
    public String goodtype = "0";
    private ChooseZtdDialog chooseZtdDialog;

    /**
     * Second step: runs only from uploadPicPost's success, after commit and the pickers have set
     * every other field.
     */
    private OrderReturnPost orderReturnPost = new OrderReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // The uploaded files' URLs must be in place before the return request is sent.
            orderReturnPost.return_multiple_file = info.fileurl;
            orderReturnPost.execute(context, true);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_refund_logistics);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.refund_logistics));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The grid starts with just the add slot.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));
        orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");
        // The after-sale id comes from extra "order_id" and stays fixed for the screen's life.
        orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("order_id");
        ChangeUtils.setTextColor(refundKdzsj);
        ChangeUtils.setViewBackground(mRefundLogisCommit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Drops the trailing add slot and appends one entry per selected path. It then puts an
            // add slot back only if the size is still below PictureAdapter.MAX. For example, [A,
            // add] with B and C picked becomes [A, B, C], plus an add slot only while 3 is below
            // MAX.
            blist.remove(blist.size() - 1);
            for (String path : data.getStringArrayListExtra("select_result")) {
                ButtonVideoItem item = new ButtonVideoItem();
                item.path = path;
                blist.add(item);
            }
            if (blist.size() < PictureAdapter.MAX) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.refund_logis_kdzsj, R.id.refund_logis_sh, R.id.refund_logis_company, R.id.refund_logis_shmd, R.id.refund_logis_sys, R.id.refund_logis_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_logis_kdzsj:
                // Switching mode changes only goodtype and the visible rows; choices made in the
                // other mode stay in orderReturnPost.
                goodtype = "0";
                select(refundKdzsj, refundSh);
                mRefundLogisCompany.setVisibility(View.VISIBLE);
                refundLogisLogisbg.setVisibility(View.VISIBLE);
                logisShmd.setVisibility(View.GONE);
                break;
            case R.id.refund_logis_sh:
                goodtype = "1";
                select(refundSh, refundKdzsj);
                mRefundLogisCompany.setVisibility(View.GONE);
                refundLogisLogisbg.setVisibility(View.GONE);
                logisShmd.setVisibility(View.VISIBLE);
                break;
            case R.id.refund_logis_company:
                // The chosen company fills the row's second child and sets express_name and
                // express_value; commit checks express_value.
                LogisticsCompanyActivity.StartActivity(this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onCompany(Company company) {
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setText(company.name);
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        orderReturnPost.express_name = company.name;
                        orderReturnPost.express_value = company.code;
                    }
                });
                break;
            case R.id.refund_logis_shmd:
                if (chooseZtdDialog == null) {
                    // Built once, on the first tap, for the goods' store and reused after that.
                    // Its pick sets take_id, which commit requires in pickup mode.
                    chooseZtdDialog = new ChooseZtdDialog(this, orderRefundItem.store_id, null) {
                        @Override
                        public void onComplete(SelfLiftingItem selfLiftingItem) {
                            ((TextView) logisShmd.getChildAt(1)).setText(selfLiftingItem.name);
                            ((TextView) logisShmd.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            orderReturnPost.take_id = selfLiftingItem.id;
                        }
                    };
                }
                chooseZtdDialog.show();
                break;
            case R.id.refund_logis_sys:
                // No code scanner on this phone: the number is typed in.
                ToastUtils.showShort(mRefundLogisEdlogic.getHint());
                mRefundLogisEdlogic.requestFocus();
                break;
            case R.id.refund_logis_commit:
                commit();
                break;
        }
    }

    /**
     * Restyles the pair: off gets grey text and the c8 outline; on gets the colour from
     * ChangeUtils and the e7 outline.
     */
    private void select(TextView on, TextView off) {
        off.setTextColor(getResources().getColor(R.color.s20));
        off.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
        ChangeUtils.setTextColor(on);
        on.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
    }

    private void commit() {
        // Courier mode sends return_type "1" and needs a company and a tracking number. Pickup
        // mode sends "2" and needs a chosen store. Each failed check shows a toast and stops.
        if (goodtype.equals("0")) {
            orderReturnPost.return_type = "1";
            if (orderReturnPost.express_value == null) {
                ToastUtils.showShort(getResources().getString(R.string.qxzkdgs));
                return;
            }
            if (TextUtils.isEmpty(mRefundLogisEdlogic.getText().toString().trim())) {
                ToastUtils.showShort(mRefundLogisEdlogic.getHint());
                return;
            }
            orderReturnPost.express_number = mRefundLogisEdlogic.getText().toString().trim();
        } else {
            orderReturnPost.return_type = "2";
            if (orderReturnPost.take_id == null) {
                ToastUtils.showShort(getResources().getString(R.string.qxzztd));
                return;
            }
        }
        // The phone is required in both modes; the note may be empty.
        if (TextUtils.isEmpty(mRefundLogisPhone.getText().toString().trim())) {
            ToastUtils.showShort(mRefundLogisPhone.getHint());
            return;
        }
        orderReturnPost.phone = mRefundLogisPhone.getText().toString().trim();
        orderReturnPost.reason = mRefundLogisReason.getText().toString().trim();
        // Cleared so a second commit, for example after a failed request, does not send the same
        // files twice.
        uploadPicPost.picArr.clear();
        for (ButtonVideoItem item : blist) {
            // Skips the add slot, which has no path.
            if (!TextUtils.isEmpty(item.path)) {
                uploadPicPost.picArr.add(new File(item.path));
            }
        }
        // At least one picture is required before anything is sent.
        if (uploadPicPost.picArr.isEmpty()) {
            ToastUtils.showShort("请上传凭证图片");
            return;
        }
        uploadPicPost.execute(context, true);
    }
}

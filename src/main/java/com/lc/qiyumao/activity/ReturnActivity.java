/*
 * Lets a user file a return for one ordered item in one of two modes, chosen by goodtype. In mode
 * "0" the item is sent with a company picked in LogisticsCompanyActivity and a tracking number. In
 * mode "1" a point is picked in ChooseZtdDialog and an address is typed. At least one proof photo
 * is required in both modes. Submitting runs two requests in order: UploadPicPost sends the
 * photos, its callback stores the returned file URL in OrderReturnPost and runs that, and a
 * successful return posts an OrderItem event and closes the screen. The photo grid is backed by
 * blist, which ends with an empty entry while there is room for more photos.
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
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReturnActivity extends BaseActivity {

    @BindView(R.id.return_goodiv)
    ImageView mReturnGoodiv;
    @BindView(R.id.return_goodtitle)
    TextView mReturnGoodtitle;
    @BindView(R.id.return_goodattr)
    TextView mReturnGoodattr;
    @BindView(R.id.return_goodprice)
    TextView mReturnGoodprice;
    @BindView(R.id.return_kdzsj)
    TextView mReturnKdzsj;
    @BindView(R.id.return_sh)
    TextView mReturnSh;
    @BindView(R.id.return_kdgs)
    RelativeLayout mReturnKdgs;
    @BindView(R.id.return_kddh)
    RelativeLayout mReturnKddh;
    @BindView(R.id.return_shmd)
    RelativeLayout mReturnShmd;
    @BindView(R.id.return_address)
    RelativeLayout mReturnAddress;
    @BindView(R.id.return_rec)
    RecyclerView recyclerView;
    @BindView(R.id.return_commit)
    TextView commit;

    /**
     * This is read from the "refundItem" extra. Its file, name, attribute and store_id fill the
     * header and the point dialog.
     */
    public MyOrderGoodItem orderRefundItem;
    private PictureAdapter pictureAdapter;
    /**
     * Backs PictureAdapter. Picked photos carry a path. The trailing entry has no path and is
     * present only while the list is shorter than PictureAdapter.MAX.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    /**
     * goodtype "0" is the courier mode and "1" is the other mode. The mode buttons switch it, and
     * submit reads it to decide which rows to check.
     */
    public String goodtype = "0", type;


    private ChooseZtdDialog chooseZtdDialog;

    /**
     * Request code that onActivityResult treats as a result carrying picked image paths under
     * "select_result".
     */
    private static final int REQUEST_IMAGE = 200;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_return);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.refund_and_return));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Seeds the grid with the single empty entry, so a fresh screen shows a list of size one.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));
        try {
            orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");
            // The "order_id" extra becomes the refund id sent with the return request.
            orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("order_id");
        } catch (Exception e) {
        }
        GlideLoader.getInstance().get(this, orderRefundItem.file, mReturnGoodiv);
        mReturnGoodtitle.setText(orderRefundItem.goods_name);
        mReturnGoodattr.setText(orderRefundItem.attr);
        ChangeUtils.setTextColor(mReturnKdzsj);
        ChangeUtils.setTextColor(mReturnSh);
        ChangeUtils.setViewBackground(commit);
        // Overrides the color just applied to mReturnSh, so the default courier mode ("0") looks
        // selected and the other button looks idle, matching goodtype's starting value.
        mReturnSh.setTextColor(getResources().getColor(R.color.s20));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {

            List<String> list = data.getStringArrayListExtra("select_result");
            // Drops the trailing empty entry before appending, so new photos follow the existing
            // ones. For example, [a, empty] plus picks [b, c] becomes [a, b, c], and then [a, b,
            // c, empty] if 3 is below MAX.
            blist.remove(blist.size() - 1);
            for (int j = 0; j < list.size(); j++) {
                ButtonVideoItem videoItem = new ButtonVideoItem();
                videoItem.path = list.get(j);
                blist.add(videoItem);
            }
            // The empty entry comes back only while there is room, so a full grid offers no
            // further slot.
            if (blist.size() < PictureAdapter.MAX) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.return_kdzsj, R.id.return_sh, R.id.return_kdgs, R.id.return_shmd, R.id.return_commit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.return_commit:
                if (goodtype.equals("0")) {
                    orderReturnPost.return_type = "1";
                    // The second child of each row holds its value. While the company text still
                    // equals the prompt string qxzkdgs, nothing has been picked, and that prompt
                    // is toasted as the error.
                    if (((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzkdgs))) {
                        ToastUtils.showShort(getResources().getString(R.string.qxzkdgs));
                        return;
                    }
                    orderReturnPost.express_name = ((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim();
                    // An empty tracking number is reported by toasting the field's own hint.
                    String expressNumber = ((EditText) mReturnKddh.getChildAt(1)).getText().toString().trim();
                    if (TextUtils.isEmpty(expressNumber)) {
                        ToastUtils.showShort(((EditText) mReturnKddh.getChildAt(1)).getHint());
                        return;
                    }
                    orderReturnPost.express_number = expressNumber;
                } else {
                    orderReturnPost.return_type = "2";
                    // As with the company, the point row still showing the qxzztd prompt means no
                    // point was chosen.
                    if (((TextView) mReturnShmd.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzztd))) {
                        ToastUtils.showShort(getResources().getString(R.string.qxzztd));
                        return;
                    }
                    if (TextUtils.isEmpty(((EditText) mReturnAddress.getChildAt(1)).getText().toString().trim())) {
                        ToastUtils.showShort(((EditText) mReturnAddress.getChildAt(1)).getHint());
                        return;
                    }
                    orderReturnPost.address = ((EditText) mReturnAddress.getChildAt(1)).getText().toString().trim();
                }
                // With the empty entry present, a size of one means no photo has been picked yet.
                if (blist.size() == 1) {
                    ToastUtils.showShort("请上传凭证图片");
                    return;
                }
                // Cleared before refilling, so a retried submit does not send earlier files twice.
                // Entries without a path, such as the empty trailing one, are skipped.
                uploadPicPost.picArr.clear();
                for (int i = 0; i < blist.size(); i++) {
                    if (!TextUtils.isEmpty(blist.get(i).path)) {
                        uploadPicPost.picArr.add(new File(blist.get(i).path));
                    }
                }
                // Only the upload starts here. The return request is sent from the upload callback
                // once the file URL is known.
                uploadPicPost.execute(this, true);
                break;
            case R.id.return_kdgs:
                // The picked company sets the row text, switches it to the normal color, and
                // stores company.code as express_value for the request.
                LogisticsCompanyActivity.StartActivity(this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onCompany(Company company) {
                        ((TextView) mReturnKdgs.getChildAt(1)).setText(company.name);
                        ((TextView) mReturnKdgs.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        orderReturnPost.express_value = company.code;
                    }
                });
                break;
            case R.id.return_kdzsj:
                // Each mode button acts only when it switches modes. It swaps the highlight styles
                // and shows its own two rows while hiding the other two. Text left in hidden rows
                // is not cleared, but submit reads only the rows of the active mode.
                if (!goodtype.equals("0")) {
                    goodtype = "0";
                    mReturnSh.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnSh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(mReturnKdzsj);
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    mReturnShmd.setVisibility(View.GONE);
                    mReturnAddress.setVisibility(View.GONE);
                    mReturnKdgs.setVisibility(View.VISIBLE);
                    mReturnKddh.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.return_sh:
                if (!goodtype.equals("1")) {
                    goodtype = "1";
                    mReturnKdzsj.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(mReturnSh);
                    mReturnSh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    mReturnKdgs.setVisibility(View.GONE);
                    mReturnKddh.setVisibility(View.GONE);
                    mReturnShmd.setVisibility(View.VISIBLE);
                    mReturnAddress.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.return_shmd:
                // Built once and then reused, tied to the store_id of the item being returned. A
                // pick fills the row and sets take_id and phone on the request.
                if (chooseZtdDialog == null) {
                    chooseZtdDialog = new ChooseZtdDialog(this, orderRefundItem.store_id, null) {
                        @Override
                        public void onComplete(SelfLiftingItem selfLiftingItem) {
                            ((TextView) mReturnShmd.getChildAt(1)).setText(selfLiftingItem.name);
                            ((TextView) mReturnShmd.getChildAt(1)).setTextColor(ReturnActivity.this.getResources().getColor(R.color.s20));
                            orderReturnPost.take_id = selfLiftingItem.id;
                            orderReturnPost.phone = selfLiftingItem.phone;
                        }
                    };
                }
                chooseZtdDialog.show();

                break;

        }
    }

    private OrderReturnPost orderReturnPost = new OrderReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // On success, an OrderItem event goes out so subscribers can react before this
                // screen closes. Any other code leaves the screen open after the toast.
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }

    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // The URL string from the upload becomes return_multiple_file. It is set before
            // execute so that the return request carries it.
            orderReturnPost.return_multiple_file = info.fileurl;
            orderReturnPost.execute();
        }
    });
}

/*
 * Lets the user choose between a refund and a return for one order item, passed in the
 * "refundItem" intent extra. onAsyLayoutInit shows the item's image, name and attributes. It then
 * reads the item's type, status and frightstatus to decide which of the two options is visible and
 * which message appears. onClick opens RefundActivity with the same item and a "status" extra,
 * chosen from those same three values. While the activity exists it is registered with EventBus,
 * and it finishes as soon as any OrderItem event is posted.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.R;
import com.lc.qiyumao.eventbus.OrderItem;
import com.lc.qiyumao.recycler.item.MyOrderGoodItem;
import com.lc.qiyumao.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundTypeActivity extends BaseActivity {


    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    public String status;
    private String frightstatus;
    /**
     * Read from the intent in onAsyLayoutInit and forwarded unchanged to RefundActivity.
     */
    public MyOrderGoodItem orderRefundItem;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are received for the whole life of
        // the activity.
        EventBus.getDefault().register(this);
        setContentViewAsy(R.layout.activity_refund_type);
    }

    @Subscribe
    public void onEvent(OrderItem item) {
        // The event's contents are ignored. Any OrderItem posted anywhere closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xzfwlx));

        // This assumes the first child of each option layout is an ImageView. Any other view type
        // makes the cast throw.
        ChangeUtils.setImageColor(((ImageView)this.mRefundTypeTk.getChildAt(0)));
        ChangeUtils.setImageColor(((ImageView)this.mRefundTypeTh.getChildAt(0)));
        // The intent must carry a "refundItem" extra. Its fields are used right away, with no
        // absent case handled.
        orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().get(this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);

        status = orderRefundItem.status;
        frightstatus = orderRefundItem.frightstatus;
        type = orderRefundItem.type;
        Log.d("body","status"+status+"type"+type);
        // Switching on a null String throws NullPointerException, so type and status must be set.
        // A type or status not listed leaves the option visibility and message as the layout
        // defines them.
        switch(type){
            case "1":
            case "3":
                switch (status) {
                    // Status 1.1 offers only a refund.
                    case "1.1":
                        mRefundTypeTh.setVisibility(View.GONE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh2);
                        break;
                    case "5.7":
                    case "5.6":
                        mRefundTypeTh.setVisibility(View.VISIBLE);//退货
                        mRefundTypeTk.setVisibility(View.VISIBLE);//退款
                        tv_msg.setText(R.string.wsdh2);
                        break;
                    // For 2.1 and 5.5, a frightstatus of "1" hides the return option. Any other
                    // value shows both options. frightstatus must be non-null here.
                    case "2.1":
                    case "5.5":
                        if(frightstatus.equals("1")){
                            mRefundTypeTh.setVisibility(View.GONE);
                            mRefundTypeTk.setVisibility(View.VISIBLE);
                            tv_msg.setText(R.string.wsdh2);
                        }else{
                            mRefundTypeTh.setVisibility(View.VISIBLE);
                            mRefundTypeTk.setVisibility(View.VISIBLE);
                            tv_msg.setText(R.string.wsdh2);
                        }
                        break;
                    // Statuses 3.1 and 4.1 show both options but use the wsdh message instead of
                    // wsdh2.
                    case "3.1":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh);
                        break;
                    case "4.1":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        tv_msg.setText(R.string.wsdh);
                        break;
                }
                break;
            // Type "2" offers only a return for 3.1 and 4.1, and only a refund for 2.1. For 2.1
            // the message text is left as laid out.
            case "2":
                switch(status){
                    case "3.1":
                    case "4.1":
                        mRefundTypeTh.setVisibility(View.VISIBLE);
                        mRefundTypeTk.setVisibility(View.GONE);
                        tv_msg.setText(R.string.wsdh2);
                        break;
                    case "2.1":
                        mRefundTypeTh.setVisibility(View.GONE);
                        mRefundTypeTk.setVisibility(View.VISIBLE);
                        break;
                }

                break;
            default:
                break;
        }
    }

    @OnClick({R.id.refund_type_th, R.id.refund_type_tk})
    public void onClick(View view) {
        Log.e(("退货或者退款的选择界面"),"   配送方式    "+type+"    大状态     "+frightstatus+"     小状态     "+status);
        switch (view.getId()) {
            case R.id.refund_type_th:
                // The return option always passes status "2", whatever the item's fields are.
                startActivity(new Intent(context, RefundActivity.class).putExtra("status", "2").putExtra("refundItem", orderRefundItem));
                break;
            case R.id.refund_type_tk:
                // For types "1" and "3", the status maps as follows: 5.5 gives "0" when
                // frightstatus is "1" and "1" otherwise; 2.1 gives "1"; 3.1 gives "2"; 1.1 gives
                // "0"; any other status, such as 5.6 or 4.1, gives "4". Type "2" always gives "0".
                // Any other type starts nothing.
                if(type.equals("1")||type.equals("3")){
                    if(status.equals("5.5")){
                        if(frightstatus.equals("1")){
                            startActivity(new Intent(context, RefundActivity.class).putExtra("status", "0").putExtra("refundItem", orderRefundItem));
                        }else{
                            startActivity(new Intent(context, RefundActivity.class).putExtra("status", "1").putExtra("refundItem", orderRefundItem));
                        }
                    }else if (status.equals("2.1")) {
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "1").putExtra("refundItem", orderRefundItem));
                    } else if (status.equals("3.1")) {
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "2").putExtra("refundItem", orderRefundItem));
                    } else if (status.equals("1.1")) {
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "0").putExtra("refundItem", orderRefundItem));
                    } else {
                        startActivity(new Intent(context, RefundActivity.class).putExtra("status", "4").putExtra("refundItem", orderRefundItem));
                    }
                }else if(type.equals("2")){
                    startActivity(new Intent(context, RefundActivity.class).putExtra("status", "0").putExtra("refundItem", orderRefundItem));

                }
                break;
        }

    }

}

/*
 * Finishes a WeChat payment. The WXPayAction held by BaseApplication is given the incoming intent,
 * and the result code arrives in onResp. On success, the screen at the top of ActivityStack picks
 * the follow-up, together with the static fields, which the paying screen must set before payment.
 * The follow-up is one of three things: asking the server for a group or cut activity id, opening
 * an order or invoice success screen, or posting a UserInfo over EventBus. The activity finishes
 * itself right after any result, so the server callback for group and cut orders may run after
 * finish.
 */
package com.lc.qiyumao.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.activity.CollageDetailsActivity;
import com.lc.qiyumao.activity.CutDetailsActivity;
import com.lc.qiyumao.activity.ExchangeActivity;
import com.lc.qiyumao.activity.IntegralGoodDetailsActivity;
import com.lc.qiyumao.activity.IntegralRecordActivity;
import com.lc.qiyumao.activity.InvoiceSuccessActivity;
import com.lc.qiyumao.activity.JfShouYinActivity;
import com.lc.qiyumao.activity.OrderSuccessActivity;
import com.lc.qiyumao.activity.RechargeActivity;
import com.lc.qiyumao.activity.ShouYinActivity;
import com.lc.qiyumao.conn.PayGroupAttachIdPost;
import com.lc.qiyumao.entity.GroupAttachId;
import com.lc.qiyumao.eventbus.UserInfo;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Static so the checkout screen can fill them in before WeChat opens; they keep their last
     * values until overwritten.
     */
    public static String out_trade_no;
    public static String goods_type;
    /**
     * 2 - 组团活动，3 - 助力活动
     */
    public static String payType;

    /**
     * Passed on as the money extra to OrderSuccessActivity.
     */
    public static String price;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.WXPayAction.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when this activity is reused
        // instead of recreated.
        setIntent(intent);
        BaseApplication.WXPayAction.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Http.getInstance().dismiss();
        // errCode 0 is treated as success, -1 as failure and -2 as cancel; any other code shows
        // nothing, but the activity still finishes.
        switch (resp.errCode) {
            case 0:
                ToastUtils.showShort("支付成功");
                if (checkActivity() == 0) {
                    // The request is the shared field below, so the trade number must be set on it
                    // before execute.
                    groupAttachIdPost.out_trade_no = out_trade_no;
                    // payType must not be null here, since equals is called on it; payType 2 pairs
                    // with callback type 0 and payType 3 with type 1.
                    if (payType.equals("2")) {
                        groupAttachIdPost.execute(0);
                    } else if (payType.equals("3")) {
                        groupAttachIdPost.execute(1);
                    } else if (payType.equals("7")) {
                        // Invoice payments go to InvoiceSuccessActivity without any order extras.
                        startActivity(new Intent(this, InvoiceSuccessActivity.class));
                        ActivityStack.finishActivity(ShouYinActivity.class);
                    } else {
                        Log.e("跳转下单", "    " + out_trade_no);
                        startActivity(new Intent(this, OrderSuccessActivity.class)
                                .putExtra("out_trade_no", out_trade_no).putExtra("goods_type", goods_type)
                                .putExtra("money", price));
                        ActivityStack.finishActivity(ShouYinActivity.class);
                    }

                } else if (checkActivity() == 1) {
                    // After a recharge, a UserInfo with state 2 and the stored token is posted to
                    // EventBus subscribers.
                    UserInfo userInfo = new UserInfo();
                    userInfo.state = 2;
                    Log.e("消息5", "消息5");
                    userInfo.token = BaseApplication.BasePreferences.getToken();
                    EventBus.getDefault().post(userInfo);
                } else if (checkActivity() == 2) {
                    Log.e("跳转下单1", "    " + out_trade_no);
                    // Points payments open the integral record, post the same state 2 UserInfo,
                    // and close the points checkout, exchange and goods detail screens.
                    startActivity(new Intent(this, IntegralRecordActivity.class));
                    UserInfo userInfo = new UserInfo();
                    userInfo.state = 2;
                    Log.e("消息6", "消息6");
                    userInfo.token = BaseApplication.BasePreferences.getToken();
                    EventBus.getDefault().post(userInfo);
                    ActivityStack.finishActivity(JfShouYinActivity.class);
                    ActivityStack.finishActivity(ExchangeActivity.class);
                    ActivityStack.finishActivity(IntegralGoodDetailsActivity.class);
                }
                break;
            case -1:
                ToastUtils.showShort("支付失败");
                break;
            case -2:
                ToastUtils.showShort("支付取消");
                break;
        }
        // Finishing for every code, unknown ones included, returns the user to the screen below.
        finish();
    }

    /**
     * Created as a field initializer at construction, so it already exists before onResp can use
     * it.
     */
    private PayGroupAttachIdPost groupAttachIdPost = new PayGroupAttachIdPost(new AsyCallBack<GroupAttachId>() {
        @Override
        public void onSuccess(String toast, int type, GroupAttachId content) throws Exception {
            // Type 0 opens collage details with group_activity_attach_id as integral_order_id;
            // type 1 opens cut details with cut_activity_id as order_id and status false.
            if (type == 0) {
                startActivity(new Intent(WXPayEntryActivity.this, CollageDetailsActivity.class)
                        .putExtra("integral_order_id", content.data.group_activity_attach_id));
            } else if (type == 1) {
                startActivity(new Intent(WXPayEntryActivity.this, CutDetailsActivity.class)
                        .putExtra("order_id", content.data.cut_activity_id)
                        .putExtra("status", false));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // If the id lookup fails, the code falls back to the ordinary order success screen
            // with the same extras as the default branch.
            Log.e("跳转下单3", "    " + out_trade_no);
            startActivity(new Intent(WXPayEntryActivity.this, OrderSuccessActivity.class)
                    .putExtra("out_trade_no", out_trade_no).putExtra("goods_type", goods_type)
                    .putExtra("money", price));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes the checkout screen once the request ends.
            ActivityStack.finishActivity(ShouYinActivity.class);
        }
    });

    /**
     * Compares class names in their toString form: ShouYinActivity gives 0, RechargeActivity 1,
     * JfShouYinActivity 2, and anything else 3, for which onResp only shows the success toast.
     */
    private int checkActivity() {
        String topActivity = ActivityStack.getTopActivity().getClass().toString();
        if (topActivity.equals(ShouYinActivity.class.toString())) {
            return 0;
        } else if (topActivity.equals(RechargeActivity.class.toString())) {
            return 1;
        } else if (topActivity.equals(JfShouYinActivity.class.toString())) {
            return 2;
        } else {
            return 3;
        }
    }
}

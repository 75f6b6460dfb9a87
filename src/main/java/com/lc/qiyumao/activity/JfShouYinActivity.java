/*
 * Offers two ways to pay one points order whose "order_number" and "money" arrive as extras. The
 * balance button sends BalancePayIntGoodPost with the typed pay password. The WeChat button stores
 * the order number and price in WXPayEntryActivity's static fields, then sends a PayReq through
 * BaseApplication.WXPayAction.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.BalancePayIntGoodPost;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.MoneyUtils;
import com.lc.qiyumao.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

/**
 * The cashier of points goods: pays the "money" left on the points order "order_number" from the
 * balance with the pay password, or by WeChat (WXPayEntryActivity follows up a payment made from it).
 * Paid, the exchange record opens and the exchange screens close.
 */
public class JfShouYinActivity extends BaseActivity implements View.OnClickListener {

    private EditText password;

    private BalancePayIntGoodPost balancePayIntGoodPost = new BalancePayIntGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message shows whatever the code, so a failed payment is reported too.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, IntegralRecordActivity.class));
                // Both exchange screens are closed, so Back from the record does not lead to the
                // paid order's screens.
                ActivityStack.finishActivity(ExchangeActivity.class);
                ActivityStack.finishActivity(IntegralGoodDetailsActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shouyin);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.jf_shouyin));
        ((TextView) findViewById(R.id.shouyin_price)).setText(MoneyUtils.setMoney3("¥" + getIntent().getStringExtra("money"), this));
        password = findViewById(R.id.shouyin_password);
        findViewById(R.id.shouyin_wx).setOnClickListener(this);
        findViewById(R.id.shouyin_balance).setOnClickListener(this);
        // The order number is fixed once here, while the password is only read at each balance
        // tap.
        balancePayIntGoodPost.order_number = getIntent().getStringExtra("order_number");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shouyin_wx:
                // Static fields carry the order number and price over to WXPayEntryActivity, so
                // they are set before sendReq.
                WXPayEntryActivity.out_trade_no = getIntent().getStringExtra("order_number");
                WXPayEntryActivity.price = getIntent().getStringExtra("money");
                Http.getInstance().show(this);
                BaseApplication.WXPayAction.sendReq(new PayReq());
                break;
            case R.id.shouyin_balance:
                // Read at the moment of the tap, so an empty box is sent as an empty string.
                balancePayIntGoodPost.pay_pass = password.getText().toString();
                balancePayIntGoodPost.execute(context, true);
                break;
        }
    }
}

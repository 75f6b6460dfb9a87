/*
 * Takes payment for one order. StartActivity packs the order data as intent extras, and both pay
 * paths read them back from the intent. The WeChat button copies them into WXPayEntryActivity's
 * static fields before sending the pay request. The balance button sends BalancePayGet with the
 * typed pay password. After a successful balance payment (code 0), the screen opens
 * InvoiceSuccessActivity when payType is "7", otherwise OrderSuccessActivity, and then closes.
 */
package com.lc.qiyumao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.BalancePayGet;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.utils.MoneyUtils;
import com.lc.qiyumao.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

/**
 * The cashier: pays an order by WeChat (WXPayEntryActivity hears the result) or from the balance
 * with the pay password. payType "7" is an invoice order (success: InvoiceSuccessActivity); "2"
 * group buy, "3" bargain.
 */
public class ShouYinActivity extends BaseActivity implements View.OnClickListener {

    /**
     * All eight arguments go in as string extras under their own names; status, order_id,
     * pay_channel and remark are not read anywhere in this class.
     */
    public static void StartActivity(Context context, String status, String out_trade_no, String order_id, String price,
                                     String payType, String goods_type, String pay_channel, String remark) {
        context.startActivity(new Intent(context, ShouYinActivity.class).putExtra("status", status)
                .putExtra("out_trade_no", out_trade_no).putExtra("order_id", order_id).putExtra("price", price)
                .putExtra("payType", payType).putExtra("goods_type", goods_type).putExtra("pay_channel", pay_channel)
                .putExtra("remark", remark));
    }

    private EditText password;

    /**
     * Created together with the activity; its out_trade_no is filled in onAsyLayoutInit and its
     * pay password on each tap.
     */
    private BalancePayGet balancePayGet = new BalancePayGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Comparing from the literal means a missing payType extra counts as not an
                // invoice and does not throw.
                if ("7".equals(getIntent().getStringExtra("payType"))) {
                    startActivity(new Intent(context, InvoiceSuccessActivity.class));
                } else {
                    // Passes on the order number, goods type and price, with the price under the
                    // key "money".
                    startActivity(new Intent(context, OrderSuccessActivity.class)
                            .putExtra("out_trade_no", getIntent().getStringExtra("out_trade_no"))
                            .putExtra("goods_type", getIntent().getStringExtra("goods_type"))
                            .putExtra("money", getIntent().getStringExtra("price")));
                }
                // The screen closes only on success; after a failure it stays open so the password
                // can be typed again.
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
        setTitleName(getResources().getString(R.string.shouyin));
        ((TextView) findViewById(R.id.shouyin_price)).setText(MoneyUtils.setMoney3("¥" + getIntent().getStringExtra("price"), this));
        password = findViewById(R.id.shouyin_password);
        findViewById(R.id.shouyin_wx).setOnClickListener(this);
        findViewById(R.id.shouyin_balance).setOnClickListener(this);
        // Set once here because the order number does not change while this screen is open.
        balancePayGet.out_trade_no = getIntent().getStringExtra("out_trade_no");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shouyin_wx:
                // WXPayEntryActivity learns which order the result belongs to only through these
                // static fields, so they must be set before sendReq.
                WXPayEntryActivity.out_trade_no = getIntent().getStringExtra("out_trade_no");
                WXPayEntryActivity.goods_type = getIntent().getStringExtra("goods_type");
                WXPayEntryActivity.payType = getIntent().getStringExtra("payType");
                WXPayEntryActivity.price = getIntent().getStringExtra("price");
                // Shows the shared HTTP loading indicator while the pay request is handed over.
                Http.getInstance().show(this);
                BaseApplication.WXPayAction.sendReq(new PayReq());
                break;
            case R.id.shouyin_balance:
                // An empty password only shows the field's hint and sends nothing; the text is not
                // trimmed, so spaces count as input.
                if (TextUtils.isEmpty(password.getText().toString())) {
                    ToastUtils.showShort(password.getHint());
                    return;
                }
                balancePayGet.pay_password = password.getText().toString();
                balancePayGet.execute(context, true);
                break;
        }
    }
}

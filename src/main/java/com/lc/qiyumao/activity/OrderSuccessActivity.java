/*
 * Shows a paid order's number and amount as one text block built from the out_trade_no and money
 * extras. No request goes to the server; both values are read from the intent as strings.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.qiyumao.R;

/**
 * The order was paid: its number and the money paid (extras out_trade_no, goods_type, money).
 */
public class OrderSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.order_success));
        ((TextView) findViewById(R.id.order_plain_text)).setText("订单号: " + getIntent().getStringExtra("out_trade_no")
                + "\n支付金额: ¥" + getIntent().getStringExtra("money"));
    }
}

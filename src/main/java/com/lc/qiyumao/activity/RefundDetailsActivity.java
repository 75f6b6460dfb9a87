package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.entity.AfterSalesList;

/**
 * One after-sale request (extra afterSale): what was asked for and where it stands.
 */
public class RefundDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.refund_details));
        AfterSalesList.AfterSale afterSale = (AfterSalesList.AfterSale) getIntent().getSerializableExtra("afterSale");
        ((TextView) findViewById(R.id.order_plain_text)).setText(afterSale.status_name
                + "\n服务类型: " + (afterSale.type.equals("1") ? "仅退款" : "退货退款")
                + "\n退款金额: ¥" + afterSale.refund_amount
                + "\n退款原因: " + afterSale.reason);
    }
}

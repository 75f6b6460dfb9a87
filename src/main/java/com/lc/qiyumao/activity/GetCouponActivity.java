package com.lc.qiyumao.activity;

import android.os.Bundle;

import com.lc.qiyumao.R;

/**
 * The coupon centre; "status" says which coupons ("0" to get, "1" to exchange for points).
 */
public class GetCouponActivity extends BaseActivity {

    /**
     * "0" coupons to get, "1" coupons to exchange for points.
     */
    public String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_points_title);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.lqzx));
        status = getIntent().getStringExtra("status");
    }
}

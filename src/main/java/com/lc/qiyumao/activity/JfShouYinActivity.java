package com.lc.qiyumao.activity;

import android.os.Bundle;

import com.lc.qiyumao.R;

/**
 * The cashier of points goods; WXPayEntryActivity follows up a payment made from it.
 */
public class JfShouYinActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.jf_shouyin));
    }
}

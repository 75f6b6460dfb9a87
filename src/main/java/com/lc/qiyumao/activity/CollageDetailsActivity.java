/*
 * Shows the plain order layout titled collage_details; its text line gives the group-buy number
 * from the integral_order_id extra, and a missing extra shows as "null".
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.qiyumao.R;

/**
 * A group buy (extra integral_order_id: its attach id).
 */
public class CollageDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.collage_details));
        ((TextView) findViewById(R.id.order_plain_text)).setText("拼团编号: " + getIntent().getStringExtra("integral_order_id"));
    }
}

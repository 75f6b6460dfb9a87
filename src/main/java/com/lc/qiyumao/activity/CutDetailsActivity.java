/*
 * Shows a bargain's detail screen, a plain text line with the bargain id taken from the "order_id"
 * extra.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.qiyumao.R;

/**
 * A bargain (extras order_id: the bargain id, status).
 */
public class CutDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, and the views are looked up only in onAsyLayoutInit,
        // once it has been inflated.
        setContentViewAsy(R.layout.activity_order_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.cut_details));
        ((TextView) findViewById(R.id.order_plain_text)).setText("砍价编号: " + getIntent().getStringExtra("order_id"));
    }
}

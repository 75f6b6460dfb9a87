/*
 * Shows a screen with only a title: onCreate sets the activity_points_title layout and
 * onAsyLayoutInit puts the exchange-record string in the title; nothing is loaded here.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;

import com.lc.qiyumao.R;

/**
 * The record of points exchanges.
 */
public class IntegralRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_points_title);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.dhjl));
    }
}

/*
 * Shows the plain home layout inside BaseActivity's placeholder wrapper, titled with the collage
 * string; nothing else is loaded.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;

import com.lc.qiyumao.R;

/**
 * 拼团.
 */
public class CollageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_home_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.collage));
    }
}

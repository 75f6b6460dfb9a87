/*
 * Shows the plain home layout inside BaseActivity's placeholder wrapper, titled with the
 * apply_endorsement string; it loads nothing else.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;

import com.lc.qiyumao.R;

/**
 * 代言人申请审核中.
 */
public class ApplyEndorsementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_home_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.apply_endorsement));
    }
}

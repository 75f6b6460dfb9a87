/*
 * Shows the screen for applying as an endorser, a plain home layout with its title set.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;

import com.lc.qiyumao.R;

/**
 * 申请成为代言人.
 */
public class EndorsementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with other plain screens; only the title set below tells them
        // apart.
        setContentViewAsy(R.layout.activity_home_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.endorsement));
    }
}

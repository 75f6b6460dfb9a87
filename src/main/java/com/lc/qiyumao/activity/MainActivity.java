package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;

/**
 * The launcher: the guide on first launch, the home screen after it.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!BaseApplication.BasePreferences.readIsGuide()) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        setContentViewAsy(R.layout.activity_main);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.home));
    }
}

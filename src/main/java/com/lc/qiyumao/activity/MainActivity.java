package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.kefu.ui.CustomerServiceFragment;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.eventbus.MainItem;
import com.lc.qiyumao.fragment.home_multiple_new.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The launcher: the guide on first launch, after it the main screen, four tabs (首页, 分类, 购物车,
 * 我的: help centre and the chat list) that the tab bar and MainItem events select.
 */
public class MainActivity extends BaseActivity {

    private ViewGroup pages;
    private ViewGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!BaseApplication.BasePreferences.readIsGuide()) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        setContentViewAsy(R.layout.activity_main);
        // A member still logged in from before gets the chat socket (messages, notifications).
        if (!BaseApplication.BasePreferences.readMemberId().equals("")) {
            connectWeb(BaseApplication.BasePreferences.readMemberId());
        }
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        pages = findViewById(R.id.main_pages);
        tabs = findViewById(R.id.main_tabs);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_home, new HomeFragment())
                    .add(R.id.main_my_chat, new CustomerServiceFragment()).commit();
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int position = i;
            tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }
        findViewById(R.id.main_my_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVerifyActivity(HelpCenterActivity.class);
            }
        });
        select(0);
    }

    @Subscribe
    public void onEvent(MainItem item) {
        select(item.position);
    }

    private void select(int position) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
            ((TextView) tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == position ? R.color.e7 : R.color.b28));
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

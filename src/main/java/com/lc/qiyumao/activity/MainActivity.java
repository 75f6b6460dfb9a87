/*
 * Decides at start between the guide and the main screen. The main screen is a stack of pages in
 * one container, with a tab bar whose children line up with the pages by index. A tap on tab i, or
 * a MainItem event posted from elsewhere, goes through select, which shows one page and tints its
 * tab. Rows of the 我的 page open their screens, most of them only after the login check. A
 * RouteEvent hands a coordinate to the phone's map app. EventBus registration happens once the
 * layout is ready and is undone on destroy.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.kefu.ui.CustomerServiceFragment;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.ServiceHotlineGet;
import com.lc.qiyumao.eventbus.MainItem;
import com.lc.qiyumao.eventbus.RouteEvent;
import com.lc.qiyumao.fragment.home_multiple_new.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The launcher: the guide on first launch, after it the main screen, four tabs (首页, 分类, 购物车,
 * 我的: help centre, the member's own screens, the hotline and the chat list) that the tab bar and
 * MainItem events select.
 */
public class MainActivity extends BaseActivity {

    /**
     * Page container; its child at index i is the page for tab i.
     */
    private ViewGroup pages;
    /**
     * Tab bar; select casts each child to TextView, and a child's index is the page it shows.
     */
    private ViewGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the guide has been seen, the guide screen starts instead and this activity
        // finishes before any layout, so onAsyLayoutInit never runs and nothing is registered on
        // EventBus.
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
        // Only on a fresh start: after recreation the FragmentManager restores these fragments
        // itself, so adding them again would stack duplicates in the same containers.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_home, new HomeFragment())
                    .add(R.id.main_my_chat, new CustomerServiceFragment()).commit();
        }
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // A final copy of the loop index, which the anonymous listener needs, ties each tab to
            // the page at the same index.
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
        findViewById(R.id.main_my_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVerifyActivity(CustomerServiceActivity.class);
            }
        });
        // These six rows share the listener my, which tells them apart by view id.
        for (int id : new int[]{R.id.main_my_refund, R.id.main_my_coupon, R.id.main_my_enhance, R.id.main_my_invoke, R.id.main_my_order, R.id.main_my_login_psw}) {
            findViewById(id).setOnClickListener(my);
        }
        // Starts on the first page, tab 0.
        select(0);
        // the hotline, saved for the screens that dial it (register, set password, create store)
        new ServiceHotlineGet(null).execute();
    }

    /**
     * The member's own rows of the 我的 page open their screens after a login.
     */
    private final View.OnClickListener my = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The switch runs in the callback, so a row opens its screen only once the login check
            // calls back with a token.
            LoginActivity.CheckLoginStartActivity(MainActivity.this, new LoginActivity.LoginCallBack() {
                @Override
                public void login(String token) {
                    switch (v.getId()) {
                        case R.id.main_my_refund:
                            startVerifyActivity(RefundReturnActivity.class);
                            break;
                        case R.id.main_my_coupon:
                            startVerifyActivity(CouponActivity.class);
                            break;
                        case R.id.main_my_enhance:
                            startVerifyActivity(EnhanceMemberActivity.class);
                            break;
                        case R.id.main_my_invoke:
                            // Unlike the other rows, this one starts its screen directly, with the
                            // member's distribution id as extra "id".
                            startActivity(new Intent(MainActivity.this, InvokeDistributionActivity.class)
                                    .putExtra("id", BaseApplication.BasePreferences.getDistributionId()));
                            break;
                        case R.id.main_my_order:
                            startVerifyActivity(SearchOrderActivity.class);
                            break;
                        case R.id.main_my_login_psw:
                            startVerifyActivity(SetLoginPswActivity.class);
                            break;
                    }
                }
            }, 200);
        }
    };

    @Subscribe
    public void onEvent(MainItem item) {
        // A MainItem carries a page index; for example, MainItem(2) from the search results' cart
        // button selects the third page.
        select(item.position);
    }

    /**
     * 调起导航: the phone's map app, to the place (a store's coordinates, ShopDetailsActivity).
     */
    @Subscribe
    public void onEvent(RouteEvent event) {
        // Builds a geo URI such as geo:31.2,121.5 from the event's latitude and longitude, for
        // ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + event.lat + "," + event.lng)));
    }

    /**
     * Loops over the pages and tints the tab at the same index, so the tab bar needs at least as
     * many children as there are pages. For position 1, page 1 becomes VISIBLE, the others GONE,
     * tab 1 takes colour e7 and the rest b28. An index outside the range hides every page.
     */
    private void select(int position) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
            ((TextView) tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == position ? R.color.e7 : R.color.b28));
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because the guide path finishes before it registers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

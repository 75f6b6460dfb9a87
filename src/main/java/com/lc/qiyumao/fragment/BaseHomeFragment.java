/*
 * onCreateView inflates the layout given by the subclass, sets up a VirtualLayoutManager with a
 * DelegateAdapter and sends the first home request. Each successful reply rebuilds every block of
 * the list from scratch. Pull to refresh sends the same request again with the current token, and
 * onResume updates the cart count whenever a token is stored. The view fields must point to the
 * inflated views before they are used: recyclerview, smartRefreshLayout, gotop and addcarNumber
 * are used without null checks, while title and shop are checked. onClick dispatches by view id
 * for the title bar, go-top and cart views.
 */
package com.lc.qiyumao.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.activity.HorizontalBarCodeActivity;
import com.lc.qiyumao.activity.LoginActivity;
import com.lc.qiyumao.activity.SearchNearbyActivity;
import com.lc.qiyumao.activity.ShopAddressActivity;
import com.lc.qiyumao.activity.WebActivity;
import com.lc.qiyumao.conn.CarNumberPost;
import com.lc.qiyumao.conn.HomeIndexPost;
import com.lc.qiyumao.deleadapter.HomeCopyRightAdapter;
import com.lc.qiyumao.deleadapter.HomeHotAdapter;
import com.lc.qiyumao.deleadapter.HomeMyServiceAdapter;
import com.lc.qiyumao.deleadapter.HomeServiceAdapter;
import com.lc.qiyumao.deleadapter.HomeSmallAdapter;
import com.lc.qiyumao.eventbus.MainItem;
import com.lc.qiyumao.recycler.item.ExpressAddressItem;
import com.lc.qiyumao.view.BezierAnim;
import com.lc.qiyumao.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * What the four home pages share: the home request laid out with the home blocks, pull to refresh,
 * go-top, the title bar (city, search, scan, pay code) and the cart button with its count. The pages
 * differ in their layout (the multi-store ones show the city and the shop's name).
 */
public class BaseHomeFragment extends Fragment {

    /**
     * The request code for the scanner activity, matched again in onActivityResult.
     */
    private static final int SCAN = 1;

    public SmartRefreshLayout smartRefreshLayout;
    public RootRecyclerView recyclerview;
    public RelativeLayout bg;
    public LinearLayout title;
    public ImageView gotop;
    public LinearLayout searchBG;
    public LinearLayout search;
    public RelativeLayout sys;
    public RelativeLayout fkm;
    public RelativeLayout addcar;
    public ImageView addcarImage;
    public TextView addcarNumber;
    public BezierAnim bz;
    /**
     * May be null; the store_name from the reply is written only when this view is set.
     */
    public TextView shop;

    /**
     * The layout resource given by the subclass and inflated in onCreateView.
     */
    private int layoutId;

    /**
     * Created in onCreateView before the first request is sent, because the reply callback fills
     * it.
     */
    private DelegateAdapter delegateAdapter;

    /**
     * Subclasses call this from their own no-argument constructors, which the system uses when it
     * recreates a fragment.
     */
    public BaseHomeFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * A single request object serves the first load and every refresh, and its callback rebuilds
     * the list.
     */
    private HomeIndexPost homeIndexPost = new HomeIndexPost(new AsyCallBack<HomeIndexPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HomeIndexPost.Info info) throws Exception {
            Activity activity = getActivity();
            if (shop != null) {
                shop.setText(info.store_name);
            }
            // Cleared first so that each reply replaces the blocks instead of adding to them.
            delegateAdapter.clear();
            // The hot banner block is added only when the reply has banner entries. The other four
            // blocks are always added, in this order.
            if (!info.hot.homeBanenerItems.isEmpty()) {
                delegateAdapter.addAdapter(new HomeHotAdapter(activity, info.hot));
            }
            delegateAdapter.addAdapter(new HomeSmallAdapter(activity, info.small, info.in_state));
            delegateAdapter.addAdapter(new HomeServiceAdapter(activity));
            delegateAdapter.addAdapter(new HomeMyServiceAdapter(activity));
            delegateAdapter.addAdapter(new HomeCopyRightAdapter(activity));
            // One notify call after all blocks are added makes the list redraw with the new set.
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the pull-to-refresh state once the request finishes.
            smartRefreshLayout.finishRefresh();
        }
    });

    private CarNumberPost carNumberPost = new CarNumberPost(new AsyCallBack<Integer>() {
        @Override
        public void onSuccess(String toast, int type, Integer number) throws Exception {
            addcarNumber.setText(String.valueOf(number));
            // Any count above 0 shows the badge, for example 3 shows "3". A count of 0 or less
            // hides it.
            addcarNumber.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        ButterKnife.bind(this, view);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerview.setAdapter(delegateAdapter);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is true while the list can still scroll up, so the
                // go-top button appears only when the top is out of view.
                gotop.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
        // Only pull to refresh is used, because the home list is not paged.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The token is read again on each refresh, so a login or logout since the last
                // load changes the request.
                homeIndexPost.refreshToken(BaseApplication.BasePreferences.getToken());
                homeIndexPost.execute(getActivity(), false);
            }
        });
        // The city label is the first child of the title. When the saved city is empty, the label
        // keeps the text from the layout.
        if (title != null && !BaseApplication.BasePreferences.readCity().isEmpty()) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.readCity());
        }
        // The first load is sent once the adapter and the refresh listener are in place.
        homeIndexPost.execute(getActivity(), true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge follows cart changes made on other screens. Without a
        // token no request is sent and the badge is hidden.
        if (!BaseApplication.BasePreferences.getToken().isEmpty()) {
            carNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
            carNumberPost.execute(getActivity());
        } else {
            addcarNumber.setVisibility(View.GONE);
        }
    }

    public void onClick(View view) {
        final Activity activity = getActivity();
        switch (view.getId()) {
            case R.id.home_title_city:
                ShopAddressActivity.StartActivity(activity, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem district) {
                        // All three area names are saved, but only the city name is shown in the
                        // title.
                        BaseApplication.BasePreferences.saveArea(province.name, city.name, district.name);
                        ((TextView) title.getChildAt(0)).setText(city.name);
                    }
                });
                break;
            case R.id.home_recycler_gotop:
                // Jumps straight to the top and hides the button directly.
                recyclerview.scrollToPosition(0);
                gotop.setVisibility(View.GONE);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(activity, SearchNearbyActivity.class));
                break;
            case R.id.home_title_sys:
                // Uses the ZXing scan intent action. When no installed app handles it, a toast is
                // shown instead of starting the activity, which would otherwise throw.
                Intent scan = new Intent("com.google.zxing.client.android.SCAN");
                if (scan.resolveActivity(activity.getPackageManager()) != null) {
                    startActivityForResult(scan, SCAN);
                } else {
                    ToastUtils.showShort(R.string.home_no_scan);
                }
                break;
            case R.id.home_title_fkm:
                // The pay-code screen opens through LoginActivity's check. It starts from the
                // callback, which receives the token but does not use it.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        HorizontalBarCodeActivity.startActivity(activity, getString(R.string.home_fkm), "", "");
                    }
                }, 200);
                break;
            case R.id.home_addcar:
                // Asks for tab index 2 of the main screen over EventBus instead of starting a
                // screen here.
                EventBus.getDefault().post(new MainItem(2));
                break;
        }
    }

    /**
     * A scanned web address opens in the web screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN && resultCode == Activity.RESULT_OK && data != null) {
            // SCAN_RESULT is the extra in which the ZXing scanner returns the scanned text.
            String text = data.getStringExtra("SCAN_RESULT");
            if (text != null && text.matches("(?i)https?://.+")) {
                WebActivity.startActivitys(getActivity(), getString(R.string.home_sys), text);
            } else {
                ToastUtils.showShort(text);
            }
        }
    }
}

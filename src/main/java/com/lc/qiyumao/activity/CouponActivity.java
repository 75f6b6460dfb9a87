/*
 * Lists the member's coupons by status, one page at a time, through a single CouponListPost whose
 * status and page fields are set before each execute. Choosing tab n sets status to n and reloads
 * from page 1, and pull-to-refresh reloads page 1 of the current tab. Loading more asks for the
 * next page only while total exceeds current_page × per_page. Replies with code 0 arrive in
 * onSuccess, where the type passed to execute decides between replacing the list (0) and appending
 * to it (1); the latest reply stays in currentInfo for the next page count.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.Conn;
import com.lc.qiyumao.conn.CouponListPost;
import com.lc.qiyumao.deleadapter.CouponListAdapter;
import com.lc.qiyumao.entity.CouponListBean;
import com.lc.qiyumao.view.AllBarBottomView;
import com.lc.qiyumao.view.AsyActivityView;
import com.lc.qiyumao.view.MyRecyclerview;
import com.lc.qiyumao.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * My coupons under the tabs unused / used / expired, page by page; below, the ways to more
 * coupons: getting them and exchanging points for them in the coupon centre.
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.coupon_more)
    ImageView mCouponMore;
    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Replaced by each reply with code 0; onLoadMore works out the next page from its paging
     * numbers.
     */
    public CouponListBean currentInfo = new CouponListBean();
    /**
     * Made anew with each first page; later pages are appended to its list.
     */
    private CouponListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binds the view fields above, so it must come before anything uses them.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.wdyhq));
        initRecyclerview(recyclerview);
        allBarBottomView.setSelect(0, mCouponTab.getChildCount());
        mCouponTab.setOnTabSelectListener(new OrderFiveTabBar.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                allBarBottomView.setSelect(position, mCouponTab.getChildCount());
                // The tab's position itself is sent as the status string.
                couponListPost.status = String.valueOf(position);
                couponListPost.page = 1;
                // Type 0 makes onSuccess replace the list instead of appending to it.
                couponListPost.execute(context, true, 0);
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25, current_page 2 and per_page 10, 25 > 20, so page 3 is
                // requested; on page 3, 25 > 30 fails and the load-more spinner just stops.
                if (currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    couponListPost.page = currentInfo.result.current_page + 1;
                    couponListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponListPost.page = 1;
                // Asks for page 1 of the current status with type 0, so the list is replaced.
                couponListPost.execute(context, false, 0);
            }
        });
        couponListPost.execute(context, true, 0);
    }

    private CouponListPost couponListPost = new CouponListPost(new AsyCallBack<CouponListBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators, because this one callback serves refresh and load-more alike.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, CouponListBean info) throws Exception {
            // Replies with any other code leave the screen as it was.
            if (info.code == 0) {
                currentInfo = info;
                // Load-more turns off once the last page is in: total 8 with per_page 10 turns it
                // off on page 1.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (type == 0) {
                    adapter = new CouponListAdapter(context, info.result.data);
                    // setList hides the placeholder, clears the DelegateAdapter and adds this
                    // adapter alone.
                    setList(adapter);
                    if (adapter.list.size() == 0) {
                        // For an empty first page, AsyActivityView gets the coupon_none picture
                        // and the no_coupon text, along with comeType "1" and the CouponListPost
                        // class.
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_none);
                        asyList.list.add(R.string.no_coupon);
                        AsyActivityView.nothing(context, CouponListPost.class, asyList);
                    }
                } else {
                    // Relies on adapter having been made by an earlier type 0 reply for the same
                    // list.
                    adapter.list.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
                // Runs after both branches, so every adapter in the DelegateAdapter is told of the
                // change.
                notifyDate();
            }
        }
    });

    @OnClick({R.id.coupon_more, R.id.coupon_getcoupon, R.id.coupon_changecoupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_more:
                WebActivity.startActivitys(context, getString(R.string.yhqsm), Conn.COUPON_INSTRUCTIONS);
                break;
            case R.id.coupon_getcoupon:
                // The same screen opens in two modes: status "0" from the get row and "1" from the
                // exchange row.
                startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case R.id.coupon_changecoupon:
                startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "1"));
                break;
            default:
                break;
        }
    }
}

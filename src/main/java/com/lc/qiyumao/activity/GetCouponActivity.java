/*
 * Runs the coupon centre. For status "1" it lists coupons to exchange for points in a
 * pull-to-refresh list loaded page by page. Any other status returns before the list and refresh
 * layout are set up, leaving the screen with its title only. The latest page response is kept so
 * that load more can ask for the page after it, and an empty first page switches to a "no coupons"
 * view.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.CouponCenterExchangePost;
import com.lc.qiyumao.deleadapter.CouponExchangeAdapter;
import com.lc.qiyumao.view.AsyActivityView;
import com.lc.qiyumao.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * The coupon centre; "status" says which coupons ("0" to get, "1" to exchange for points, listed
 * page by page).
 */
public class GetCouponActivity extends BaseActivity {

    /**
     * "0" coupons to get, "1" coupons to exchange for points.
     */
    public String status;

    /**
     * Stays null when status is not "1", since the setup below is skipped.
     */
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The last page response; load more reads its current_page to pick the next page.
     */
    public CouponCenterExchangePost.Info currentInfo;
    private CouponExchangeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_get_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.lqzx));
        status = getIntent().getStringExtra("status");
        // A missing extra is null and is treated like "0".
        if (!"1".equals(status)) {
            return;
        }
        initRecyclerview((MyRecyclerview) findViewById(R.id.getcoupon_rec));
        smartRefreshLayout = findViewById(R.id.getcoupon_refreshLayout);
        // Load more waits for the first page, which tells whether there is a next one.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page follows the last one received. With current_page 2, page 3 is
                // asked for; this needs at least one response, which the disabled load more
                // ensures.
                exchangePost.page = currentInfo.current_page + 1;
                exchangePost.execute(context, false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                exchangePost.page = 1;
                // A refresh asks for page 1 and, through type 0, replaces the adapter.
                exchangePost.execute(context, false, 0);
            }
        });
        exchangePost.execute(context, true, 0);
    }

    private CouponCenterExchangePost exchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            currentInfo = info;
            // With total 23, per_page 10 and current_page 2, 23 > 20 keeps load more on; page 3
            // gives 23 > 30 and turns it off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                adapter = new CouponExchangeAdapter(context, info.list);
                setList(adapter);
                // An empty first page replaces the list with a view made of the coupon_none image
                // and the no_coupon text, using comeType "1".
                if (adapter.list.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.comeType = "1";
                    asyList.list.add(R.mipmap.coupon_none);
                    asyList.list.add(R.string.no_coupon);
                    AsyActivityView.nothing(context, CouponCenterExchangePost.class, asyList);
                }
            } else {
                // Appending needs the adapter from an earlier type 0 load.
                adapter.list.addAll(info.list);
                adapter.notifyDataSetChanged();
            }
            notifyDate();
        }
    });
}

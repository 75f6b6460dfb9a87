/*
 * Shows the after-sales records as a paged list inside a pull-to-refresh layout. afterSalesPost
 * fetches one page per request. Its callback stores the response in currentInfo and turns
 * load-more and refresh on or off from the totals. It then replaces the list when what is 0 or
 * appends to it when what is 1. onResume and pull-to-refresh request page 1 with what 0. Load-more
 * requests the page after current_page with what 1, but only while total exceeds current_page
 * times per_page.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.AfterSalesPost2;
import com.lc.qiyumao.deleadapter.AfterSaleAdapter;
import com.lc.qiyumao.entity.AfterSalesList;
import com.lc.qiyumao.view.AsyActivityView;
import com.lc.qiyumao.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

public class RefundReturnActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.after_sele_rec)
    MyRecyclerview recyclerview;
    public AfterSaleAdapter adapter;

    @BindView(R.id.after_sele_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created when a non-empty first page arrives. Later pages are appended to its list, so an
     * append assumes the adapter already exists.
     */
    private AfterSaleAdapter afterSaleAdapter;
    /**
     * The last response whose code was 0. The load-more check reads the paging numbers from it.
     */
    public AfterSalesList currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.tk_and_sh));

        initRecyclerview(recyclerview);
        // Load-more stays off until a response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Example: with total 25, current_page 2 and per_page 10, 25 > 20 holds and page 3
                // is requested. With current_page 3, 25 > 30 fails, so loading just stops.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    afterSalesPost.page = currentInfo.result.current_page + 1;
                    afterSalesPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets to page 1 with what 0, so the response rebuilds the list instead of
                // appending to it.
                afterSalesPost.page = 1;
                afterSalesPost.execute(context, false, 0);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the first page again (replacing the list) each time the activity returns to the
        // foreground.
        afterSalesPost.page = 1;
        afterSalesPost.execute();
    }

    public AfterSalesPost2 afterSalesPost = new AfterSalesPost2(new AsyCallBack<AfterSalesList>() {
        @Override
        public void onSuccess(String toast, int what, AfterSalesList afterSalesList) throws Exception {
            // When code is non-zero, the list and currentInfo stay unchanged. Only onEnd runs, to
            // stop the indicators.
            if (afterSalesList.code == 0) {
                currentInfo = afterSalesList;
                // Uses the same total versus current_page times per_page test as onLoadMore.
                // Pull-to-refresh is also disabled when the server reports no records at all.
                smartRefreshLayout.setEnableLoadMore(afterSalesList.result.total > afterSalesList.result.current_page * afterSalesList.result.per_page);
                smartRefreshLayout.setEnableRefresh(afterSalesList.result.total != 0);
                if (what == 0) {
                    // An empty first page shows a placeholder instead of a list. The placeholder
                    // is built from an image and two strings and registered against
                    // AfterSalesPost2.
                    if (afterSalesList.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, AfterSalesPost2.class, asyList);
                    } else {
                        afterSaleAdapter = new AfterSaleAdapter(RefundReturnActivity.this, afterSalesList.result.data);
                        setList(afterSaleAdapter);
                    }
                } else {
                    // Appends the new page to the existing adapter list. notifyDataSetChanged then
                    // redraws all rows.
                    afterSaleAdapter.list.addAll(afterSalesList.result.data);
                    afterSaleAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }

        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both indicators once the request ends. This covers responses with a non-zero
            // code, which onSuccess leaves untouched.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

}

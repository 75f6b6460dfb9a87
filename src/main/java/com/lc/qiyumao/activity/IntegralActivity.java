/*
 * Lists the points goods one page at a time. A single IntegralHomePost serves the first load,
 * pull-to-refresh and load-more. Its callback either builds a fresh IntegralGoodsAdapter or
 * appends to the current one, depending on the type passed to execute: 0 for a first page, 1 for a
 * following page. Each successful response replaces currentInfo, whose paging numbers decide
 * whether another page is asked for.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.IntegralHomePost;
import com.lc.qiyumao.deleadapter.IntegralGoodsAdapter;
import com.lc.qiyumao.entity.IntegralHomeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * The points home: the member's points and the points goods, page by page; a good opens its
 * details, the title's right image the points details.
 */
public class IntegralActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;
    @BindView(R.id.integral_rec)
    RecyclerView recyclerview;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the last successful response; onLoadMore reads its current_page, per_page and total to
     * pick the next page, so load-more relies on a result having arrived.
     */
    public IntegralHomeBean currentInfo = new IntegralHomeBean();
    private IntegralGoodsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.jfsc));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages remain while total exceeds the items shown so far. With total 25 and
                // per_page 10, on page 2 the test 25 > 20 holds and page 3 is fetched. On page 3
                // the test 25 > 30 fails, and the spinner is just stopped.
                if (currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    // Type 1 marks this as a following page, so onSuccess appends instead of
                    // rebuilding.
                    integralHomePost.page = currentInfo.result.current_page + 1;
                    integralHomePost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralHomePost.page = 1;
                // Going back to page 1 with type 0 makes onSuccess replace the whole list.
                integralHomePost.execute(context, false, 0);
            }
        });
        integralHomePost.execute(context, true, 0);
    }

    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners, since the same request serves refresh and load-more.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralHomeBean info) throws Exception {
            // A non-zero code leaves currentInfo and the list untouched.
            if (info.code == 0) {
                currentInfo = info;
                // Same test as onLoadMore, so load-more switches off once the last page has
                // arrived.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (type == 0) {
                    // Type 0 builds a new adapter from the member's pay_points and this page only,
                    // dropping rows from earlier pages.
                    adapter = new IntegralGoodsAdapter(context, info.result.pay_points, info.result.data);
                    setList(adapter);
                } else {
                    // A following page is added to the end of the existing adapter's list.
                    adapter.list.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }
    });

    @OnClick(R.id.title_right_image)
    public void onClick() {
        startActivity(new Intent(context, IntegralDetailsActivity.class));
    }
}

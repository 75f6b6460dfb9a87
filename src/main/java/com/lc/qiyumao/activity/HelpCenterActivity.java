/*
 * Loads the help-center list from the server and shows it in a RecyclerView inside a
 * pull-to-refresh layout. The layout is set asynchronously, so view binding, list setup and the
 * first request all wait for onAsyLayoutInit. The request object is shared: both the initial load
 * and every pull-to-refresh run the same HelpCenterPost. Its callback replaces the list adapter
 * and then stops the refresh indicators.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.HelpCenterPost;
import com.lc.qiyumao.deleadapter.HelpCenterAdapter;
import com.lc.qiyumao.entity.HelpCenterList;
import com.lc.qiyumao.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public HelpCenterList currentInfo;

    /**
     * A single request with one callback, created with the activity. The success handler runs for
     * the first load and for each refresh alike.
     */
    private HelpCenterPost helpCenterPost = new HelpCenterPost(new AsyCallBack<HelpCenterList>() {
        @Override
        public void onSuccess(String toast, int type, HelpCenterList o) throws Exception {
            // Only code 0 builds a new adapter from o.result. Any other code leaves the current
            // list untouched, though onEnd still stops the indicators.
            if (o.code == 0) {
                setList(new HelpCenterAdapter(context,o.result,getViewPool()));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewAsy(R.layout.activity_help_center);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must follow the async layout inflation, because the @BindView fields are null
        // until this call.
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.helpcenter));

        initRecyclerview(recyclerview);
        // Load-more is switched off, so only pull-to-refresh triggers a request. The onLoadMore
        // override below just closes both indicators without sending one.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                helpCenterPost.execute(HelpCenterActivity.this,false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });


        // First load when the page opens, passing true where the refresh path passes false.
        helpCenterPost.execute(this, true);

    }
}

/*
 * Shows brands one page at a time, filtered by a classification tab bar. Setup binds views,
 * registers with EventBus, installs pull-to-refresh and load-more handlers, and starts only the
 * tab request. When the tabs arrive, a click callback is installed that reloads page 1 of the
 * brand list for the chosen classification. Each brand-list reply replaces the adapter (type 0) or
 * appends to it (any other type) and is stored in currentInfo, which later load-more calls use to
 * pick the next page. EventBus registration here is undone in onDestroy.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.BrandTypeGet;
import com.lc.qiyumao.conn.BrankListPost;
import com.lc.qiyumao.deleadapter.BrandSelectionView;
import com.lc.qiyumao.entity.BrankListBean;
import com.lc.qiyumao.eventbus.AddCarAnim;
import com.lc.qiyumao.recycler.item.ClassilyItem;
import com.lc.qiyumao.recycler.item.ClassilyTabItem;
import com.lc.qiyumao.view.AsyActivityView;
import com.lc.qiyumao.view.ClassilyTabView;
import com.lc.qiyumao.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrandSelectionActivity extends BaseActivity {
    public BrandSelectionView brandAdapter;
    /**
     * Holds the last successful brand-list reply; it stays null until the first one arrives, and
     * load-more does nothing while it is null.
     */
    public BrankListBean currentInfo;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.brand_selection_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.brand_selection_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.brand_selection_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;

    private BrandTypeGet brandTypeGet = new BrandTypeGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onStart(int what) throws Exception {
            // Shows the shared loading indicator, which onEnd hides.
            Http.getInstance().show();
        }

        @Override
        public void onSuccess(String toast, int type, Object o, ClassilyTabItem classilyTabItem) throws Exception {
            classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    // The classification id stays set on brankListPost, so later refresh and
                    // load-more requests keep using the tab chosen last.
                    brankListPost.page = 1;
                    brankListPost.brand_classify_id = classilyItem.id;
                    brankListPost.execute();
                }
            };
            classilyTabView.setRoot(rl_title_root);
            // Assumes at least one tab and selects the first one; an empty list would throw
            // IndexOutOfBoundsException here.
            classilyTabView.load(classilyTabItem, classilyTabItem.list.get(0).id);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            Http.getInstance().dismiss();
        }
    });
    private BrankListPost brankListPost = new BrankListPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int type, BrankListBean brankListBean) throws Exception {
            if (brankListBean.code == 0) {
                currentInfo = brankListBean;
                // Load-more stays enabled while more items exist beyond the pages loaded so far.
                // For example, total 25 with per_page 10 gives 25 > 20 on page 2 (enabled) and 25
                // > 30 on page 3 (disabled).
                smartRefreshLayout.setEnableLoadMore(brankListBean.result.total > brankListBean.result.current_page * brankListBean.result.per_page);
                // A total of zero also disables pull-to-refresh.
                smartRefreshLayout.setEnableRefresh(brankListBean.result.total != 0);
                // The type is the third argument given to execute: 0 for a refresh, 1 for
                // load-more.
                if (type == 0) {
                    brandAdapter = new BrandSelectionView(BrandSelectionActivity.this, brankListBean.result.data);
                    setList(brandAdapter);
                    // An empty first page shows the no-brand placeholder image and text instead of
                    // an empty list.
                    if (brankListBean.result.data.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.mipmap.coupon_no);
                        list.list.add(R.string.no_brand);
                        AsyActivityView.nothing(context, BrankListPost.class, list);
                    }
                } else {
                    // Appending needs an adapter made by an earlier type-0 reply.
                    brandAdapter.shopListItem.addAll(brankListBean.result.data);
                    brandAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both animations are stopped on every finished request, so whichever gesture started
            // it stops spinning.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_brand_selection);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.ppzx));

        EventBus.getDefault().register(this);
        initRecyclerview(recyclerView);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the test used when enabling load-more, using the stored reply to request
                // current_page + 1.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    brankListPost.page = currentInfo.result.current_page + 1;
                    brankListPost.execute(context, false, 1);
                } else {
                    // With no page to fetch, the indicators are stopped at once so the footer does
                    // not stay stuck loading.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                brankListPost.page = 1;
                // A refresh goes back to page 1 with type 0, so the reply replaces the adapter
                // instead of appending.
                brankListPost.execute(context, false, 0);
            }
        });
        // Only the tab request starts here; the brand list is requested from the tab click
        // callback or the refresh handlers.
        brandTypeGet.execute(this);
    }

    @Subscribe
    public void addCar(final AddCarAnim info) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onAsyLayoutInit so the bus stops holding this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows one store's goods categories as a list of typed rows in a pull-to-refresh layout. The
 * store id comes from the intent extra "integral_order_id" and is written into the shared
 * shopClassfyPost before the first send. Pull-to-refresh re-sends the same request. Each item in
 * the response list is wrapped in the row view that matches its item type. Load-more is disabled,
 * and both refresh indicators are closed when a request ends.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.ShopClassfyPost;
import com.lc.qiyumao.deleadapter.ShopAllGoodView;
import com.lc.qiyumao.deleadapter.ShopClassfyOneView;
import com.lc.qiyumao.deleadapter.ShopClassfySingleView;
import com.lc.qiyumao.deleadapter.ShopClassfyTwoView;
import com.lc.qiyumao.entity.ShopClassfyInfo;
import com.lc.qiyumao.recycler.item.ShopAllGoodItem;
import com.lc.qiyumao.recycler.item.ShopClassfyOneItem;
import com.lc.qiyumao.recycler.item.ShopClassfySingleItem;
import com.lc.qiyumao.recycler.item.ShopClassfyTwoItem;
import com.lc.qiyumao.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class ShopClassilyActivity extends BaseActivity {
    @BindView(R.id.shop_classily_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_classily_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_classily);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.good_classfy));

        initRecyclerview(recyclerView);
        // Load-more is switched off; onLoadMore still closes both indicators should it ever be
        // triggered.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-sends with the store_id set during init, using the no-argument execute rather
                // than the initial execute(this, true).
                shopClassfyPost.execute();

            }
        });
        // Reads the store id from the "integral_order_id" extra; a missing extra leaves store_id
        // null for every later send.
        shopClassfyPost.store_id=getIntent().getStringExtra("integral_order_id");
        shopClassfyPost.execute(this, true);
    }

    /**
     * Initialised as a field, before onCreate runs; its callbacks touch smartRefreshLayout only
     * after the request returns, by which time ButterKnife has bound it.
     */
    public ShopClassfyPost shopClassfyPost = new ShopClassfyPost(new AsyCallBack<ShopClassfyInfo>() {

        @Override
        public void onSuccess(String toast, int what, ShopClassfyInfo shopClassfyInfo) throws Exception {
            // Only code 0 adds rows; any other code leaves the list as it was.
            if (shopClassfyInfo.code == 0) {
                // Items are handled in response order: a ShopAllGoodItem goes through setList, the
                // One and Two types through addList, and every remaining item is cast to
                // ShopClassfySingleItem, so the list may only contain these four types.
                for (int i=0;i<shopClassfyInfo.list.size();i++){
                    if (shopClassfyInfo.list.get(i) instanceof ShopAllGoodItem){
                        setList(new ShopAllGoodView(ShopClassilyActivity.this, (ShopAllGoodItem) shopClassfyInfo.list.get(i)));
                    }else if (shopClassfyInfo.list.get(i) instanceof ShopClassfyOneItem){
                        addList(new ShopClassfyOneView(ShopClassilyActivity.this, (ShopClassfyOneItem) shopClassfyInfo.list.get(i)));
                    }else if (shopClassfyInfo.list.get(i) instanceof ShopClassfyTwoItem){
                        addList(new ShopClassfyTwoView(ShopClassilyActivity.this, (ShopClassfyTwoItem) shopClassfyInfo.list.get(i)));
                    }else{
                        addList(new ShopClassfySingleView(ShopClassilyActivity.this, (ShopClassfySingleItem) shopClassfyInfo.list.get(i)));
                    }
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Closes both indicators once the request ends, so a refresh spinner stops even when
            // code is not 0.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}

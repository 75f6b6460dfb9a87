/*
 * Lists the goods open for bargaining, a page at a time, in a pull-to-refresh list with an advert
 * image above it. One request object is reused for every load. Its page field is set before each
 * call, and the type argument (0 to replace, 1 to append) tells the shared callback whether to
 * build a new adapter or extend the current one.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.BargainListGet;
import com.lc.qiyumao.deleadapter.GoodListAdapter;
import com.lc.qiyumao.entity.CutListItem;
import com.lc.qiyumao.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * 砍价: the advert and the goods that can be bargained for, a page at a time.
 */
public class CutPriceActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private ImageView adv;
    private GoodListAdapter goodListAdapter;

    /**
     * Type 0 is a first or refreshed load and type 1 is a further page; the same callback serves
     * both.
     */
    private BargainListGet bargainListGet = new BargainListGet(new AsyCallBack<CutListItem>() {
        @Override
        public void onSuccess(String toast, int type, CutListItem o) throws Exception {
            // Load more stays on only while pages remain. With total 25 and per_page 10, page 2
            // gives 25 > 20 and stays on; page 3 gives 25 > 30 and turns it off.
            smartRefreshLayout.setEnableLoadMore(o.total > o.current_page * o.per_page);
            if (type == 0) {
                // The advert is shown only when the response carries one, and only on a type 0
                // load.
                if (o.clssfyImageItem != null) {
                    adv.setVisibility(View.VISIBLE);
                    GlideLoader.getInstance().get(context, o.clssfyImageItem.file, adv);
                }
                // A refresh builds a fresh adapter, so the old rows are dropped rather than
                // merged.
                goodListAdapter = new GoodListAdapter(context, o.list);
                setList(goodListAdapter);
            } else {
                // Appending relies on the adapter from an earlier type 0 load already existing.
                goodListAdapter.list.addAll(o.list);
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped at the end of every request, whether it succeeded or
            // failed.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_price);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.cut_price));
        adv = findViewById(R.id.cut_price_adv);
        smartRefreshLayout = findViewById(R.id.cut_price_refreshLayout);
        initRecyclerview((MyRecyclerview) findViewById(R.id.cut_price_rec));
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 before it loads, so the next load more asks
                // for page 2.
                bargainListGet.page = 1;
                bargainListGet.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                bargainListGet.page++;
                bargainListGet.execute(context, false, 1);
            }
        });
        // The first load passes true, while the two gesture paths pass false.
        bargainListGet.execute(context, true, 0);
    }
}

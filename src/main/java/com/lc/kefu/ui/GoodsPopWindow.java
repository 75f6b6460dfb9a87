/*
 * A popup with a tab row over a pull-to-refresh goods list. The constructor wires both adapters to
 * one GoodsPopClickListen and issues the first request for list_type "1". Choosing a tab sets
 * list_type to tab position plus one and reloads page 1. Pull-to-refresh reloads page 1, and
 * load-more asks for the next page. The second argument to execute comes back as totalPage in the
 * callbacks: 1 replaces arrayList, 2 appends to it. A "发送商品" click from the goods list is passed
 * on to the caller's listener.
 */
package com.lc.kefu.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lc.kefu.CustomListen;
import com.lc.kefu.conn.GetStoreGoodsListAsyPost;
import com.lc.kefu.connmodle.StroeGoodsListModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;

public class GoodsPopWindow extends BasePopup {
    private XRecyclerView goods_recycler;
    private CostomGridview goods_pop_cgv;
    private ImageView dimisi_dialog;
    private GoodsPopTypeAdapter goodsPopTypeAdapter;
    private GoodsRecyclerAdapter goodsRecyclerAdapter;
    private CustomListen customListen;
    /**
     * "1" matches the first tab, since tab positions map to list_type as position + 1.
     */
    private String list_type = "1";

    public GoodsPopWindow(Context context, String store_id, CustomListen customListen) {
        super(context, R.layout.goods_pop_layout);
        setOutsideTouchable(true);
        this.customListen = customListen;
        View v = LayoutInflater.from(context).inflate(R.layout.goods_pop_layout, null);
        setContentView(v);
        goods_recycler = v.findViewById(R.id.goods_recycler);
        goods_pop_cgv = v.findViewById(R.id.goods_pop_cgv);
        dimisi_dialog = v.findViewById(R.id.dimisi_dialog);
        dimisi_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The same listener class serves the tab adapter and the goods adapter, split by method
        // string.
        goodsPopTypeAdapter = new GoodsPopTypeAdapter(context, new GoodsPopClickListen());
        goods_pop_cgv.setAdapter(goodsPopTypeAdapter);
        goods_recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        goodsRecyclerAdapter = new GoodsRecyclerAdapter(context, new GoodsPopClickListen());
        goods_recycler.setAdapter(goodsRecyclerAdapter);
        goods_recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getStoreGoodsListAsyPost.page = "1";
                getStoreGoodsListAsyPost.execute(false, 1);
            }

            @Override
            public void onLoadMore() {
                // Parses the current page and adds one, e.g. "3" becomes "4"; the value is kept
                // even if the request fails.
                getStoreGoodsListAsyPost.page = String.valueOf(Integer.parseInt(getStoreGoodsListAsyPost.page) + 1);
                getStoreGoodsListAsyPost.execute(false, 2);
            }
        });
        getStoreGoodsListAsyPost.list_type = list_type;
        getStoreGoodsListAsyPost.execute(context);
    }

    /**
     * Field initializers run before the constructor body, so this request and arrayList already
     * exist when the constructor sets list_type and executes.
     */
    private GetStoreGoodsListAsyPost getStoreGoodsListAsyPost = new GetStoreGoodsListAsyPost(new AsyCallBack<StroeGoodsListModle>() {

        @Override
        public void onSuccess(String t, int totalPage, StroeGoodsListModle info) throws Exception {
            // A 1 marks a first-page load (refresh or tab change), so earlier pages are dropped
            // before adding.
            if (totalPage == 1) {
                arrayList.clear();
            }
            arrayList.addAll(info.data.data);
            goodsRecyclerAdapter.setArrayList(arrayList);
        }

        @Override
        public void onFail(String t, int totalPage) throws Exception {
            UtilToast.show(t);
        }

        @Override
        public void onEnd(String t, int totalPage) throws Exception {
            // Both calls are made so whichever spinner is showing stops, whether the request
            // succeeded or failed.
            goods_recycler.refreshComplete();
            goods_recycler.loadMoreComplete();
        }
    });
    public ArrayList<StroeGoodsListModle.StroeGoodsModle> arrayList = new ArrayList<>();

    private class GoodsPopClickListen implements CustomListen {
        @Override
        public void transactProcess(int position, String method, Object obj) {
            switch (method) {
                case "类型选择":
                    goodsPopTypeAdapter.setIndex(position);
                    // Tab 0 requests "1", tab 3 requests "4"; the page is reset so the new type
                    // starts from its first page.
                    getStoreGoodsListAsyPost.list_type = String.valueOf(position + 1);
                    getStoreGoodsListAsyPost.page = "1";
                    getStoreGoodsListAsyPost.execute(false, 1);
                    break;
                case "发送商品":
                    customListen.transactProcess(position, method, obj);
                    break;
            }
        }
    }
}

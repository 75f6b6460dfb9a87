/*
 * A popup listing the customer's orders for one store in a pull-to-refresh list. The constructor
 * stores store_id on the request and loads the first page. Refresh resets to page 1, and load-more
 * asks for the next page. The execute flag comes back as totalPage, where 1 replaces arrayList and
 * 2 appends to it. Taps that report "发送订单" are passed on to the caller's listener, and any other
 * method string is ignored.
 */
package com.lc.kefu.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lc.kefu.CustomListen;
import com.lc.kefu.conn.CustomerOrderListAsyPost;
import com.lc.kefu.connmodle.CustomerOrderListModle;
import com.lc.kefu.connmodle.StroeGoodsListModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;

public class OrderPopWindow extends BasePopup {
    private XRecyclerView order_recycler;
    private ImageView dimisi_dialog;
    private OrderRecyclerAdapter orderRecyclerAdapter;
    private CustomListen customListen;

    public OrderPopWindow(Context context, String store_id, CustomListen customListen) {
        super(context, R.layout.order_pop_layout);
        setOutsideTouchable(true);
        this.customListen = customListen;
        View v = LayoutInflater.from(context).inflate(R.layout.order_pop_layout, null);
        setContentView(v);
        order_recycler = v.findViewById(R.id.order_recycler);
        dimisi_dialog = v.findViewById(R.id.dimisi_dialog);
        dimisi_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        order_recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Row events go through OrderPopClickListen, which forwards only the send-order action.
        orderRecyclerAdapter = new OrderRecyclerAdapter(context, new OrderPopClickListen());
        order_recycler.setAdapter(orderRecyclerAdapter);
        order_recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                customerOrderListAsyPost.page = "1";
                customerOrderListAsyPost.execute(false, 1);
            }

            @Override
            public void onLoadMore() {
                // Parses the current page and adds one, e.g. "2" becomes "3"; the value stays
                // advanced even if the request fails.
                customerOrderListAsyPost.page = String.valueOf(Integer.parseInt(customerOrderListAsyPost.page) + 1);
                customerOrderListAsyPost.execute(false, 2);
            }
        });
        // Must be set before the first execute so the request carries the store; later refresh and
        // load-more reuse it.
        customerOrderListAsyPost.store_id = store_id;
        customerOrderListAsyPost.execute(context);
    }

    /**
     * Initialized before the constructor body runs, so the constructor can use this request and
     * arrayList.
     */
    private CustomerOrderListAsyPost customerOrderListAsyPost = new CustomerOrderListAsyPost(new AsyCallBack<CustomerOrderListModle>() {

        @Override
        public void onSuccess(String t, int totalPage, CustomerOrderListModle info) throws Exception {
            // totalPage 1 empties the list before the page is added and the list handed to the
            // adapter, which takes its own copy.
            if (totalPage == 1) {
                arrayList.clear();
            }
            arrayList.addAll(info.data);
            orderRecyclerAdapter.setArrayList(arrayList);
        }

        @Override
        public void onFail(String t, int totalPage) throws Exception {
            UtilToast.show(t);
        }

        @Override
        public void onEnd(String t, int totalPage) throws Exception {
            // Both calls are made so either spinner stops, whether the request succeeded or
            // failed.
            order_recycler.refreshComplete();
            order_recycler.loadMoreComplete();
        }
    });
    /**
     * Holds every page loaded so far; the adapter gets a copy after each page.
     */
    public ArrayList<StroeGoodsListModle.StroeGoodsModle> arrayList = new ArrayList<>();

    private class OrderPopClickListen implements CustomListen {
        @Override
        public void transactProcess(int position, String method, Object obj) {
            switch (method) {
                case "发送订单":
                    customListen.transactProcess(position, method, obj);
                    break;
            }
        }
    }
}

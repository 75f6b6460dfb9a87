/*
 * Queries OrderListPost with the keyword and status from the extras and rebuilds a plain list of
 * text rows from the response. Each order becomes one row of number, title, price and status name.
 * Two action rows follow when the order qualifies, and an empty response gets a single not-found
 * row.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.OrderListPost;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The member's orders matching the searched keyword (extras keyword, status: the order state, none for all).
 * A paid goods order offers 申请售后 (the after-sale type screen) and 开发票 (the invoice order).
 */
public class OrderSearchResaultActivity extends BaseActivity {

    private LinearLayout list;

    private OrderListPost orderListPost = new OrderListPost(new AsyCallBack<List<OrderListPost.Order>>() {
        @Override
        public void onSuccess(String toast, int type, List<OrderListPost.Order> orders) throws Exception {
            // Cleared first so a repeated response replaces the rows instead of adding to them.
            list.removeAllViews();
            for (OrderListPost.Order order : orders) {
                TextView row = new TextView(context);
                row.setText(order.order_number + "  " + order.title + "\n¥" + order.total_price + "  " + order.status_name);
                row.setPadding(36, 24, 36, 24);
                list.addView(row);
                // The action rows need goods, whose store_id the invoice intent reads, and a
                // status other than "1".
                if (order.goods != null && !order.status.equals("1")) {
                    list.addView(action("申请售后", new Intent(context, RefundTypeActivity.class).putExtra("refundItem", order.goods)));
                    // The invoice screen gets the store, the order id as order_attach_id, and type
                    // "1".
                    list.addView(action("开发票", new Intent(context, InvoiceOrderActivity.class).putExtra("store_id", order.goods.store_id)
                            .putExtra("order_attach_id", order.order_id).putExtra("type", "1")));
                }
            }
            if (orders.isEmpty()) {
                TextView row = new TextView(context);
                row.setText("没有找到相关订单");
                row.setPadding(36, 24, 36, 24);
                list.addView(row);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_plain_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.search_result));
        list = findViewById(R.id.order_plain_list);
        // A missing status is sent as an empty string, not null.
        orderListPost.status = getIntent().getStringExtra("status") == null ? "" : getIntent().getStringExtra("status");
        orderListPost.keyword = getIntent().getStringExtra("keyword");
        orderListPost.execute(context, true);
    }
}

/*
 * Reads the after-sale record from the afterSale extra but uses only its id. RefundDetailsPost
 * fetches the current record, and the screen is rebuilt from that response. A summary row shows
 * status, service type, amount and reason. At most one action row follows, depending on type and
 * status.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.RefundDetailsPost;
import com.lc.qiyumao.entity.AfterSalesList;
import com.zcx.helper.http.AsyCallBack;

/**
 * One after-sale request (extra afterSale) as the server keeps it: what was asked for and where it
 * stands. A return waiting for the goods offers sending them back, a return sent back its logistics.
 */
public class RefundDetailsActivity extends BaseActivity {

    private LinearLayout list;

    private RefundDetailsPost refundDetailsPost = new RefundDetailsPost(new AsyCallBack<RefundDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RefundDetailsPost.Info info) throws Exception {
            // Any code other than 0 leaves the list empty.
            if (info.code == 0) {
                AfterSalesList.AfterSale afterSale = info.result;
                list.removeAllViews();
                TextView text = new TextView(context);
                // Type "1" shows as 仅退款; every other type shows as 退货退款.
                text.setText(afterSale.status_name
                        + "\n服务类型: " + (afterSale.type.equals("1") ? "仅退款" : "退货退款")
                        + "\n退款金额: ¥" + afterSale.refund_amount
                        + "\n退款原因: " + afterSale.reason);
                text.setPadding(36, 24, 36, 24);
                list.addView(text);
                // Only type "2" with status "1" or "2" gets an action. Status "1" opens
                // ReturnActivity labelled 寄回商品, and status "2" opens RefundLogisticsActivity. Both
                // receive the refund id as order_id and the server's goods as refundItem.
                if (afterSale.type.equals("2") && (afterSale.status.equals("1") || afterSale.status.equals("2"))) {
                    list.addView(action(afterSale.status.equals("1") ? "寄回商品" : getResources().getString(R.string.refund_logistics),
                            new Intent(context, afterSale.status.equals("1") ? ReturnActivity.class : RefundLogisticsActivity.class)
                                    .putExtra("order_id", afterSale.order_goods_refund_id).putExtra("refundItem", info.goods)));
                }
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
        setTitleName(getResources().getString(R.string.refund_details));
        list = findViewById(R.id.order_plain_list);
        AfterSalesList.AfterSale afterSale = (AfterSalesList.AfterSale) getIntent().getSerializableExtra("afterSale");
        // The extra must be present; its id is the only part sent.
        refundDetailsPost.order_goods_refund_id = afterSale.order_goods_refund_id;
        refundDetailsPost.execute(context, true);
    }
}

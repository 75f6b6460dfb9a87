/*
 * Confirms the exchange of a points good. On open it loads the good named by the
 * "integral_order_id" extra into the list; the confirm button sends the exchange for that same id.
 * The exchange response decides the next screen: money still owed opens the points cashier with
 * the order number and amount, while a zero amount opens the exchange record and closes this
 * screen and the good's details screen.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.IntegralExchangeGoodPost;
import com.lc.qiyumao.conn.IntegralGoodPost;
import com.lc.qiyumao.deleadapter.IntegralGoodView;
import com.lc.qiyumao.entity.IntegralGoodInfo;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.view.MyRecyclerview;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * Confirms the exchange of the points good "integral_order_id": the points are spent and the
 * exchange record opens, or, when money is left to pay, the points cashier with the order.
 */
public class ExchangeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_exchange);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.qrdh));
        initRecyclerview((MyRecyclerview) findViewById(R.id.exchange_rec));
        TextView confirm = findViewById(R.id.exchange_confirm);
        // The confirm button's background comes from ChangeUtils.
        ChangeUtils.setViewBackground(confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the intent on every tap, so a repeated tap sends the same
                // good again.
                exchangeGoodPost.integral_id = getIntent().getStringExtra("integral_order_id");
                exchangeGoodPost.execute(context, true);
            }
        });
        integralGoodPost.integral_id = getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context, true);
    }

    private IntegralGoodPost integralGoodPost = new IntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo info) throws Exception {
            if (info.code == 0) {
                // On success the list is replaced by one IntegralGoodView built from the whole
                // response; a non-zero code leaves it empty.
                setList(new IntegralGoodView(context, info));
            }
        }
    });

    private IntegralExchangeGoodPost exchangeGoodPost = new IntegralExchangeGoodPost(new AsyCallBack<IntegralExchangeGoodPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralExchangeGoodPost.Info info) throws Exception {
            UtilToast.show(info.message);
            // money is parsed as a float; a value that is not a number throws from onSuccess. For
            // example, "12.50" is above 0 and opens the cashier, while "0" or "0.00" takes the
            // record path.
            if (info.code == 0 && Float.valueOf(info.result.money) > 0) {
                startActivity(new Intent(context, JfShouYinActivity.class).putExtra("order_number", info.result.order_number)
                        .putExtra("money", info.result.money));
            } else if (info.code == 0) {
                startActivity(new Intent(context, IntegralRecordActivity.class));
                // Closing the good's details screen and this one means Back from the record does
                // not return to an exchange that is already done. On the cashier path this screen
                // stays open.
                ActivityStack.finishActivity(IntegralGoodDetailsActivity.class);
                finish();
            }
        }
    });
}

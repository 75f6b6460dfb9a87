/*
 * Shows the details of one points item and lets a logged-in user exchange it if their wallet
 * balance covers its points price. The item id comes from the launching intent's integral_order_id
 * extra. The details request fills the list and stores the price in jf. The exchange button first
 * runs a login check and then a wallet request. That request's result either opens the exchange
 * screen or shows a prompt that leads to the task screen.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.IntegralGoodPost;
import com.lc.qiyumao.conn.MyMywalletAsyPost;
import com.lc.qiyumao.deleadapter.IntegralGoodView;
import com.lc.qiyumao.dialog.AffirmLeftConfirmDialog;
import com.lc.qiyumao.entity.IntegralGoodInfo;
import com.lc.qiyumao.entity.MyMywalletModle;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class IntegralGoodDetailsActivity extends BaseActivity {



    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_gooddetails_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_gooddetails_dh)
    TextView mIntegralGooddetailsDh;

    public IntegralGoodView adapter;
    /**
     * Points price of the loaded item, kept as text. The details callback sets it, and the wallet
     * callback compares it with the balance.
     */
    public String jf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewAsy(R.layout.activity_integral_gooddetails);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        initRecyclerview(recyclerview);
        // Refresh reloads the same item. There is no paging, so load-more just stops the
        // indicators right away.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralGoodPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        // The id is set before the first execute, and refresh reuses it.
        integralGoodPost.integral_id = getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context, true);
        ChangeUtils.setViewBackground(mIntegralGooddetailsDh);
    }

    private IntegralGoodPost integralGoodPost = new IntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo info) throws Exception {
            if (info.code == 0) {
                // The detail page address ends with the same item id the request used.
                info.url = "https://shop.example/v2.0/html/integral_view?integral_id=" + integralGoodPost.integral_id;
                jf = info.integral;
                // Replaces the list with a single detail view built from the response.
                setList(new IntegralGoodView(context, info));
            }
        }
    });
    private MyMywalletAsyPost walletPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {

        @Override
        public void onSuccess(String toast, int type, MyMywalletModle info) throws Exception {
            // jf is null until the details have loaded: nothing to check yet.
            if (info.code == 0 && jf != null) {
                // Both values are parsed as floats, so both must be numeric text. A balance of 120
                // against a price of 100 opens the exchange screen with the same item id. A
                // balance of 80 against 100 shows the prompt.
                if(Float.valueOf(info.data.pay_points)>=Float.valueOf(jf)){
                    startActivity(new Intent(IntegralGoodDetailsActivity.this, ExchangeActivity.class).putExtra("integral_order_id", getIntent().getStringExtra("integral_order_id")));
                }else{
                    new AffirmLeftConfirmDialog(IntegralGoodDetailsActivity.this, getString(R.string.ts), getString(R.string.integral_msg), getString(R.string.ensure)) {
                        @Override
                        public void onAffirm() {
                            // Confirming the prompt opens the task screen.
                            IntegralGoodDetailsActivity.this.context.startActivity(new Intent(IntegralGoodDetailsActivity.this.context, IntegralTaskActivity.class));
                        }
                    }.show();
                }
            }

        }
    });

    @OnClick(R.id.integral_gooddetails_dh)
    public void onClick() {
                // The wallet request runs only inside the login callback, which passes in the
                // token to set before executing.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
        @Override
        public void login(String token) {
                    walletPost.refreshToken(token);
            walletPost.execute(true);
        }
    }, 200);

    }

}

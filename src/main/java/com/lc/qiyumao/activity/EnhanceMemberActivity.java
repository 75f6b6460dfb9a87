/*
 * Shows the member's growth value and its validity period, plus the month and year spending and
 * the balance from one growth-value request. The same result also fills a points view and a
 * completion view for each task. Pull-to-refresh and a successful sign-in both re-run that
 * request, so the screen always shows the server's latest values. Taps on the task rows either
 * send a sign-in, open the phone-binding or recharge screens, or return to the main screen.
 */
package com.lc.qiyumao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.EnhanceGrowthValuePost;
import com.lc.qiyumao.conn.SignPost;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.entity.TaskBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * Raising the growth value: the value and its period, the tasks that raise it, this month's and
 * this year's spending and the balance; signing in counts, binding the phone, shopping and the
 * balance lead to their screens.
 */
public class EnhanceMemberActivity extends BaseActivity {

    /**
     * The following fields are filled by ButterKnife.bind in onAsyLayoutInit. Until then they are
     * null, so no callback may touch them before the layout is ready.
     */
    @BindView(R.id.enhance_complete_value)
    TextView value;
    @BindView(R.id.enhance_complete_starttime)
    TextView starttime;
    @BindView(R.id.enhance_complete_endtime)
    TextView endtime;
    /**
     * Each task has a row (the click target), a points text and a completion text. The completion
     * views are passed to TaskBean's result.show together with the task's key.
     */
    @BindView(R.id.enhance_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.enhance_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.enhance_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.enhance_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.enhance_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.enhance_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.enhance_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.enhance_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.enhance_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.enhance_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.enhance_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.enhance_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.enhance_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.enhance_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.enhance_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.enhance_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.enhance_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.enhance_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.enhance_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.enhance_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.enhance_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.enhance_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.enhance_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.enhance_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.enhance_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.enhance_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.enhance_member_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.enhance_1)
    LinearLayout mTask1;
    @BindView(R.id.enhance_2)
    LinearLayout mTask2;
    @BindView(R.id.enhance_3)
    LinearLayout mTask3;
    /**
     * Month, year and balance each pair a figure with a view whose tap leads to shopping or
     * recharging.
     */
    @BindView(R.id.enhance_shopping_month)
    TextView month;
    @BindView(R.id.enhance_month_complete)
    TextView monthComplete;
    @BindView(R.id.enhance_year_month)
    TextView year;
    @BindView(R.id.enhance_year_complete)
    TextView yearComplete;
    @BindView(R.id.enhance_browse_balance)
    TextView balance;
    @BindView(R.id.enhance_balance_complete)
    TextView balanceComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_enhance_member);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come after the asynchronous layout has been inflated, which is why it runs
        // here and not in onCreate.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.tsczz));
        // This screen has a single response and no pages, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull re-runs the growth-value request; its onEnd stops the refresh indicator.
                growthValuePost.execute(context, false);
            }
        });
        // The first load passes true, unlike the refresh path.
        growthValuePost.execute(context, true);
    }

    /**
     * The request is built when the activity is constructed. Its callback uses the bound views
     * only after execute has been called from onAsyLayoutInit, so they exist by then.
     */
    private EnhanceGrowthValuePost growthValuePost = new EnhanceGrowthValuePost(new AsyCallBack<TaskBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so a pull never leaves the indicator spinning.
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, TaskBean info) throws Exception {
            // A non-zero code leaves all views as they were; no message is shown here.
            if (info.code == 0) {
                value.setText(info.result.value);
                starttime.setText(info.result.starttime);
                endtime.setText(info.result.endtime);
                month.setText(info.result.month);
                year.setText(info.result.year);
                balance.setText(info.result.balance);
                // Each task key goes with its own points and completion views; a key that does not
                // match the view pair would show one task's figures on another row.
                info.result.show("wsgrxx", mTaskWsgrxxJf, mTaskWsgrxxComplete);
                info.result.show("bdsjh", mTaskBdsjhJf, mTaskBdsjhComplete);
                info.result.show("bddsfzh", mTaskBddsfzhJf, mTaskBddsfzhComplete);
                info.result.show("shopping", mTaskShoppingJf, mTaskShoppingComplete);
                info.result.show("sign", mTaskSignJf, mTaskSignComplete);
                info.result.show("comment", mTaskCommentJf, mTaskCommentComplete);
                info.result.show("share", mTaskShareJf, mTaskShareComplete);
                info.result.show("browse", mTaskBrowseJf, mTaskBrowseComplete);
            }
        }
    });

    /**
     * Sign-in always shows the server's message. On success it reloads the growth value, so the
     * sign task and the total reflect the new sign-in.
     */
    private SignPost signPost = new SignPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                growthValuePost.execute(context, false);
            }
        }
    });

    /**
     * Several ids listed here have no case below (personal info, third-party binding, more,
     * comment), so their taps reach the default branch and do nothing.
     */
    @OnClick({R.id.enhance_complete_account, R.id.enhance_wsgrxx, R.id.enhance_bdsjh, R.id.enhance_bddsfzh, R.id.enhance_consumption,
            R.id.enhance_shopping, R.id.enhance_more, R.id.enhance_sign, R.id.enhance_comment_complete, R.id.enhance_comment,
            R.id.enhance_share_complete, R.id.enhance_browse_complete, R.id.enhance_month_complete, R.id.enhance_year_complete,
            R.id.enhance_balance_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enhance_sign:
                signPost.execute(context, true);
                break;
            case R.id.enhance_bdsjh:
                startActivity(new Intent(context, BingPhoneActivity.class));
                break;
            case R.id.enhance_consumption:
            // Consumption, shopping, browsing and the month and year rows all hand over to
            // BaseApplication.retainActivity with MainActivity.
            case R.id.enhance_shopping:
            case R.id.enhance_browse_complete:
            case R.id.enhance_month_complete:
            case R.id.enhance_year_complete:
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            case R.id.enhance_balance_complete:
                startActivity(new Intent(context, RechargeActivity.class));
                break;
            default:
                break;
        }
    }
}
